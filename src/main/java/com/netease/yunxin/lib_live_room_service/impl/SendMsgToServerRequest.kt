/*
 * Sends the given parameters to the server with Request.request and gives nothing back to the
 * caller.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.util.Log
import com.netease.yunxin.lib_network_kt.network.Request

suspend fun sendMsgToServerRequest(params: Map<String, Any>) {
    // Either outcome is only logged; the failure code and message are dropped.
    Request.request(
        SendMsgToServerRequestBody(params),
        {
            Log.d("xn", "send to servier success")
        },
        {code, msg->
            Log.d("xn", "send to servier failed")
        }
    )
}
