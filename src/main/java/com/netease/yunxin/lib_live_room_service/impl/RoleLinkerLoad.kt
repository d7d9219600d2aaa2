/*
 * Loads a user's role-linker data by handing Request.request a deferred repository call, plus
 * success and error adapters built from one callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun roleLinkerLoad(userId: String, callback: NetRequestCallback<RoleLinkerBean>) {
    Request.request(
        { roleLinkerRequest(userId) },
        roleLinkerSuccess(callback),
        roleLinkerError(callback)
    )
}
