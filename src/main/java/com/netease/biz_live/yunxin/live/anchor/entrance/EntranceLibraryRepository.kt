/*
 * Wraps five apiService endpoints for the lantern library in suspend functions. Each one awaits
 * its call, converts the response with dataConvert and passes along the loadState given at
 * construction. All five requests therefore share one state holder owned by the caller.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import androidx.lifecycle.MutableLiveData
import com.wellazo.common.base.state.State
import com.netease.yunxin.nertc.demo.bean.EntranceLiveBeanList
import com.netease.yunxin.nertc.demo.bean.EntranceSilkBeanList
import com.netease.yunxin.nertc.demo.bean.LiveLanternItem
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.netease.yunxin.nertc.demo.ext.dataConvert
import com.netease.yunxin.nertc.demo.network.ApiRepository

/**
 * loadState is not created here; the same instance reaches every dataConvert call below.
 */
class EntranceLibraryRepository (val loadState: MutableLiveData<State>
): ApiRepository() {
    suspend fun getEntranceLiveList(params: Map<String, Any>): EntranceLiveBeanList {
        return apiService.getLanternLiveList(params).dataConvert(loadState)
    }

    suspend fun getEntranceSilkList(params: Map<String, Any>): EntranceSilkBeanList {
        return apiService.getLanternSilkList(params).dataConvert(loadState)
    }

    /**
     * Unlike the others, this call sends a list of LiveLanternItem rather than a parameter map.
     */
    suspend fun addEntrance(params: List<LiveLanternItem>): String {
        return apiService.addLantern(params).dataConvert(loadState)
    }

    suspend fun delEntrance(params: Map<String,Any>): String {
        return apiService.delLantern(params).dataConvert(loadState)
    }

    suspend fun getAppSilkTagList(params: Map<String, Any>): List<SilkTagItem> {
        return apiService.getSilkTagList(params).dataConvert(loadState)
    }

}
