/*
 * Runs the home screen's network requests as suspend functions on the inherited apiService, so
 * they must be called from a coroutine. Each result goes through dataConvert together with the
 * shared loadState LiveData.
 */
package com.wellazo.livemanager

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.wellazo.common.base.state.State
import com.netease.yunxin.nertc.demo.bean.LiveInfo
import com.netease.yunxin.nertc.demo.bean.LiveItemPageResponse
import com.netease.yunxin.nertc.demo.bean.UpdateVersionBean
import com.netease.yunxin.nertc.demo.ext.dataConvert
import com.netease.yunxin.nertc.demo.network.ApiRepository

/**
 * 首页Repository类
 */
class HomeRepository(val loadState: MutableLiveData<State>) : ApiRepository() {

    /**
     * 获取直播列表
     */
    suspend fun getLiveList(params:Map<String,Any>): LiveItemPageResponse {
        Log.d("xn","mainactivity：repo")
        // The caller's params map is forwarded unchanged.
        return apiService.getLiveList(params).dataConvert(loadState)
    }

    /**
     * 获取直播初始化信息
     */
    suspend fun getLiveInfo(): LiveInfo {
        return apiService.getLiveInfo().dataConvert(loadState)
    }

    /**
     * 登出
     */
    suspend fun logOut(): String {
        return apiService.logout().dataConvert(loadState)
    }

    /**
     * 版本更新
     */
    suspend fun checkVersion(version: String): UpdateVersionBean {
        val map = mutableMapOf<String, Any>()
        map["version"] = version
        // The type is fixed at 2, so version "1.0.3" sends {version=1.0.3, type=2}.
        map["type"] = 2
        return apiService.checkVersion(map).dataConvert(loadState)
    }
}
