/*
 * Exposes the lantern library requests to the screen: each method runs one repository call inside
 * initiateRequest together with loadState, then stores the returned value in its own
 * MutableLiveData. Keeping one holder per request means a list load never replaces an add or
 * delete result, and observers pick the holder that matches the method they call.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import androidx.lifecycle.MutableLiveData
import com.netease.yunxin.nertc.demo.basic.BaseViewModel
import com.netease.yunxin.nertc.demo.bean.EntranceLiveBeanList
import com.netease.yunxin.nertc.demo.bean.EntranceSilkBeanList
import com.netease.yunxin.nertc.demo.bean.LiveLanternItem
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.netease.yunxin.nertc.demo.ext.initiateRequest

class EntranceLibraryViewModel : BaseViewModel<EntranceLibraryRepository>() {
    val lanternLiveList = MutableLiveData<EntranceLiveBeanList>()
    val lanternSilkList = MutableLiveData<EntranceSilkBeanList>()
    /**
     * Setting value notifies observers even when the new String equals the old one, so repeated
     * adds or deletes each post an update.
     */
    val addResult = MutableLiveData<String>()
    val delResult = MutableLiveData<String>()
    val tagList = MutableLiveData<List<SilkTagItem>>()

    fun getLanternLivelist(params: Map<String, Any>) {
        initiateRequest({
            lanternLiveList.value = mRepository.getEntranceLiveList(params)
        }, loadState)
    }

    fun getLanternSilklist(params: Map<String, Any>) {
        initiateRequest({
            lanternSilkList.value = mRepository.getEntranceSilkList(params)
        }, loadState)
    }

    fun addLantern(params: List<LiveLanternItem>) {
        initiateRequest({
            addResult.value = mRepository.addEntrance(params)
        }, loadState)
    }

    fun delLantern(params: Map<String,Any>) {
        initiateRequest({
            delResult.value = mRepository.delEntrance(params)
        }, loadState)
    }

    fun getAppSilkTagList(params: Map<String,Any>) {
        initiateRequest({
            tagList.value = mRepository.getAppSilkTagList(params)
        }, loadState)
    }
}
