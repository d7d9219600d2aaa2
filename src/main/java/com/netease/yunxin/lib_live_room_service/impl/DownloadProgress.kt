/*
 * Passes each progress update, with the current amount, the total and the percent, on to the
 * caller's DownloadCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.DownloadCallback

internal class DownloadProgress(private val callback: DownloadCallback) : (Long, Long, Float) ->
Unit {
    override fun invoke(current: Long, total: Long, percent: Float) {
        callback.progress(current, total, percent)
    }

}
