/*
 * Sends a snapshot save request through Request.request, and the outcome goes only to the two
 * logger objects, never back to the caller.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.network.Request

suspend fun handleMessageSnapshotCoroutine(params: Map<String, Any>) {
    Request.request(
        { snapshotSaveRequest(params) },
        SnapshotSuccessLogger,
        SnapshotErrorLogger
    )
}
