/*
 * Error adapter for the version check that passes the failure code and message straight to the
 * caller's NetRequestCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class CheckVersionError(private val callback: NetRequestCallback<UpdateVersionBean>) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
