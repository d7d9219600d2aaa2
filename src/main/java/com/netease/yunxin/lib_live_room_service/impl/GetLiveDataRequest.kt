/*
 * Fetches live statistics through the repository's view-count call and hands the result or failure
 * to a NetRequestCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveStatisticsResponse
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

/**
 * 获取直播统计数据
 */
suspend fun CoroutineScope.getLiveDataRequest(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<LiveStatisticsResponse>
) {
    // The repository result is a LiveStatisticsResponse, so success forwards the whole response;
    // the error code and message pass through unchanged.
    Request.request({ LiveRoomRepository.getViewCount(params) }, success = {
        callback.success(it)
    }, error = { code, msg ->
        callback.error(code, msg)
    })
}
