package com.wellazo.filelibrary

import androidx.lifecycle.MutableLiveData
import com.wellazo.common.base.state.State
import com.netease.yunxin.nertc.demo.bean.FileItem
import com.netease.yunxin.nertc.demo.bean.FileItemListPage
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.netease.yunxin.nertc.demo.ext.dataConvert
import com.netease.yunxin.nertc.demo.network.ApiRepository
import com.netease.yunxin.nertc.demo.network.getApiService

/**
 * Every request hands this one loadState to dataConvert, so requests running at the same time
 * share a single state holder rather than each having its own.
 */
class FileRepository(val loadState: MutableLiveData<State>) : ApiRepository() {
    /**
     * The params map is forwarded unchanged, so the caller supplies every request key. The
     * nullable return type means callers must handle null.
     */
    suspend fun getAppPutSilkBagList(params: Map<String, Any>): List<FileItem>? {
        val result = getApiService().getAppPutSilkBagList(params)
        return result.dataConvert(loadState)
    }

    suspend fun getAppSilkTagList(params: Map<String, Any>): List<SilkTagItem>? {
        val result = getApiService().getSilkTagList(params)
        return result.dataConvert(loadState)
    }

    suspend fun getHasPushAppSilkTagList(params: Map<String, Any>): List<SilkTagItem>? {
        val result = getApiService().getHasPushSilkTagList(params)
        return result.dataConvert(loadState)
    }

    /**
     * Unlike the other list calls, this returns a page wrapper rather than a plain list.
     */
    suspend fun getAppSilkList(params: Map<String, Any>): FileItemListPage? {
        val result = getApiService().getAllSilkList(params)
        return result.dataConvert(loadState)
    }

    /**
     * This, putSilk and sortSilk return only a String, not the changed list.
     */
    suspend fun offSilk(params: Map<String, Any>): String? {
        val result = getApiService().offSilk(params)
        return result.dataConvert(loadState)
    }

    suspend fun putSilk(params: Map<String, Any>): String? {
        val result = getApiService().putSilk(params)
        return result.dataConvert(loadState)
    }

    suspend fun sortSilk(params: Map<String, Any>): String? {
        val result = getApiService().sortList(params)
        return result.dataConvert(loadState)
    }
}
