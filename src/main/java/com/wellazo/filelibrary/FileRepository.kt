/*
 * Each method passes its caller's parameter map straight to one endpoint of the service from
 * getApiService() and hands the response to dataConvert with the shared loadState. All of them
 * suspend, so they must run inside a coroutine, and each returns a nullable value.
 */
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
 * The caller supplies loadState, and every request made through one instance passes it to
 * dataConvert.
 */
class FileRepository(val loadState: MutableLiveData<State>) : ApiRepository() {
    suspend fun getAppPutSilkBagList(params: Map<String, Any>): List<FileItem>? {
        return getApiService().getAppPutSilkBagList(params).dataConvert(loadState)
    }

    suspend fun getAppSilkTagList(params: Map<String, Any>): List<SilkTagItem>? {
        return getApiService().getSilkTagList(params).dataConvert(loadState)
    }

    suspend fun getHasPushAppSilkTagList(params: Map<String, Any>): List<SilkTagItem>? {
        return getApiService().getHasPushSilkTagList(params).dataConvert(loadState)
    }

    /**
     * This returns a FileItemListPage rather than a bare list, unlike the methods above.
     */
    suspend fun getAppSilkList(params: Map<String, Any>): FileItemListPage? {
        return getApiService().getAllSilkList(params).dataConvert(loadState)
    }

    /**
     * These three calls return only a nullable String.
     */
    suspend fun offSilk(params: Map<String, Any>): String? {
        return getApiService().offSilk(params).dataConvert(loadState)
    }

    suspend fun putSilk(params: Map<String, Any>): String? {
        return getApiService().putSilk(params).dataConvert(loadState)
    }

    suspend fun sortSilk(params: Map<String, Any>): String? {
        return getApiService().sortList(params).dataConvert(loadState)
    }
}
