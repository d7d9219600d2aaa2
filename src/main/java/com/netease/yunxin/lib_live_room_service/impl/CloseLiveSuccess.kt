/*
 * Success adapter for closing the live stream; it ignores the Boolean result, calls
 * callback.success() with no argument, then logs.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.util.Log
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class CloseLiveSuccess(private val callback: NetRequestCallback<Boolean>) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callback.success()
        Log.d("xn", "关闭直播推流成功")
    }
}
