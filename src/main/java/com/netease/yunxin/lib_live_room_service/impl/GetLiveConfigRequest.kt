/*
 * Fetches the live-room configuration through the repository and hands the outcome to a
 * callback-style NetRequestCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveConfigBean
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

/**
 * 获取直播间配置
 */
suspend fun CoroutineScope.getLiveConfigRequest(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<LiveConfigBean>
) {
    // The params map goes to the repository unchanged, and the error code and message pass through
    // as given.
    Request.request({ LiveRoomRepository.getLiveConfig(params) }, success = {
        callback.success(it)
    }, error = { code, msg ->
        callback.error(code, msg)
    })
}
