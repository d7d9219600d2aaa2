/*
 * Joins the body, success and error objects for the user live state query; both outcome handlers
 * wrap the same callback instance.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

/**
 * 查询用户直播状态
 */
class UserLiveStateRequest(
        private val params: Map<String, Any>,
        private val callback: NetRequestCallback<UserRulerBean>
) {

    /**
     * Suspends, so it must be called from a coroutine; it only builds the three objects and hands
     * them to Request.request.
     */
    suspend fun run() {
        Request.request(
                UserLiveStateBodyFn(params),
                UserLiveStateSuccess(callback),
                UserLiveStateError(callback)
        )
    }
}
