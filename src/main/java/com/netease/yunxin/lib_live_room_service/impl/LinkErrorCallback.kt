/*
 * Lets a String callback act as the error handler for Request.request, passing the code and
 * message through unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

class LinkErrorCallback(private val callback: NetRequestCallback<String>) :
    Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
