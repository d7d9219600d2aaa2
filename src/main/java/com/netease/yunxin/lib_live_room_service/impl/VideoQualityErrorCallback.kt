/*
 * Lets a LiveHdBean list callback act as the error handler for Request.request in the definition
 * fetch, forwarding the code and message unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

class VideoQualityErrorCallback(private val callback: NetRequestCallback<List<LiveHdBean>>) :
    Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
