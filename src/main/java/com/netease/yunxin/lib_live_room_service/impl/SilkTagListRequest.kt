/*
 * Joins the body, success and error objects for the pushed tag list query; both outcome handlers
 * wrap the same callback instance.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

/**
 * 获取已推送的标签列表
 */
class SilkTagListRequest(
        private val params: Map<String, Any>,
        private val callback: NetRequestCallback<List<SilkTagItem>>,
) {

    /**
     * Suspends, so it must be called from a coroutine; it only builds the three objects and hands
     * them to Request.request.
     */
    suspend fun run() {
        Request.request(
                SilkTagListBodyFn(params),
                SilkTagListSuccess(callback),
                SilkTagListError(callback)
        )
    }
}
