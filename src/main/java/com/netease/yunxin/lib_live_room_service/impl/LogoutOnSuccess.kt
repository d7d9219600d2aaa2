/*
 * Passes the logout result string, which may be null, straight to the callback's success method.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class LogoutOnSuccess(val callback: NetRequestCallback<String>) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        callback.success(msg)
    }
}
