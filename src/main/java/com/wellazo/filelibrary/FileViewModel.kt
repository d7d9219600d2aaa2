/*
 * Each public method runs one repository call inside initiateRequest and writes the result into
 * its own LiveData. Data therefore arrives in those fields, while failures reach loadState through
 * NetExceptionHandle. allSilkList is private and is exposed only as read-only LiveData through
 * getAllSilkList.
 */
package com.wellazo.filelibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.netease.yunxin.nertc.demo.basic.BaseViewModel
import com.netease.yunxin.nertc.demo.bean.FileItem
import com.netease.yunxin.nertc.demo.bean.FileItemListPage
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.netease.yunxin.nertc.demo.ext.initiateRequest

/**
 * 锦囊（视频导办）库：分类、全部列表、上架、已上架列表、下架、排序
 */
@Suppress("UNCHECKED_CAST")
class FileViewModel : BaseViewModel<FileRepository>() {
    val tagList = MutableLiveData<List<SilkTagItem>>()
    private val allSilkList = MutableLiveData<FileItemListPage?>()
    val putResult = MutableLiveData<String?>()
    val hasPushTagList = MutableLiveData<List<SilkTagItem>?>()
    val hasPutList = MutableLiveData<MutableList<FileItem>>()
    val offResult = MutableLiveData<String?>()
    val sortResult = MutableLiveData<String?>()

    fun getAllSilkList(): LiveData<FileItemListPage?> = allSilkList

    /**
     * 全部分类
     */
    fun getAppSilkTagList(params: Map<String, Any>) {
        initiateRequest({
            // Assigning value directly works because viewModelScope runs the block on the main
            // thread; a failed call throws before the assignment and leaves the previous value.
            tagList.value = mRepository.getAppSilkTagList(params)
        }, loadState)
    }

    /**
     * 全部锦囊（分页）
     */
    fun getAppSilkList(params: Map<String, Any>) {
        initiateRequest({
            allSilkList.value = mRepository.getAppSilkList(params)
        }, loadState)
    }

    /**
     * 上架
     */
    fun putSilk(params: Map<String, Any>) {
        initiateRequest({
            putResult.value = mRepository.putSilk(params)
        }, loadState)
    }

    /**
     * 已上架锦囊的分类
     */
    fun getHasPushAppSilkTagList(params: Map<String, Any?>) {
        initiateRequest({
            // The cast is unchecked, so null values in params reach the repository unchanged.
            hasPushTagList.value = mRepository.getHasPushAppSilkTagList(params as Map<String, Any>)
        }, loadState)
    }

    /**
     * 已上架锦囊（分页）
     */
    fun getAppHasPushList(params: Map<String, Any?>) {
        initiateRequest({
            // The repository list is copied into a new mutable list; a null result sets null.
            hasPutList.value = mRepository.getAppPutSilkBagList(params as Map<String, Any>)?.toMutableList()
        }, loadState)
    }

    /**
     * 下架
     */
    fun offSilk(params: Map<String, Any?>) {
        initiateRequest({
            offResult.value = mRepository.offSilk(params as Map<String, Any>)
        }, loadState)
    }

    /**
     * 保存排序
     */
    fun sortSilk(params: Map<String, Any>) {
        initiateRequest({
            sortResult.value = mRepository.sortSilk(params)
        }, loadState)
    }
}
