/*
 * Fetches the list of requests to join the mic through the repository and hands the result or
 * failure to a NetRequestCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBeanList
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

/**
 * 申请连麦列表
 */
suspend fun CoroutineScope.getReceiveListRequest(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<ReceiveLinkItemBeanList>
) {

    // The repository returns a ReceiveLinkItemBeanList wrapper, and success forwards that wrapper
    // rather than a bare list; the error code and message pass through unchanged.
    Request.request({ LiveRoomRepository.getReceiveList(params) },
        success = {
            callback.success(it)
        }, error = { code, msg ->
            callback.error(code, msg)
        })
}
