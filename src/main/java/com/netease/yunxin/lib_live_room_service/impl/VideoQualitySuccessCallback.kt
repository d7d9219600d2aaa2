/*
 * Lets a LiveHdBean list callback act as the success handler for Request.request, forwarding the
 * list as is, null included, with no filtering.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

class VideoQualitySuccessCallback(private val callback: NetRequestCallback<List<LiveHdBean>>) :
    Function1<List<LiveHdBean>?, Unit> {

    override fun invoke(list: List<LiveHdBean>?) {
        callback.success(list)
    }
}
