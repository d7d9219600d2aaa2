/*
 * Error adapter for closing the live stream: it reports the code and message to the callback
 * first, then logs them under the tag xn.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.util.Log
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class CloseLiveError(private val callback: NetRequestCallback<Boolean>) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
        Log.d("xn", "关闭直播推流失败，code:$code,msg:$msg")
    }
}
