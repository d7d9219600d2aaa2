/*
 * Lets a String callback act as the success handler for Request.request, forwarding the nullable
 * result as is, null included.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

class LinkSuccessCallback(private val callback: NetRequestCallback<String>) :
    Function1<String?, Unit> {

    override fun invoke(result: String?) {
        callback.success(result)
    }
}
