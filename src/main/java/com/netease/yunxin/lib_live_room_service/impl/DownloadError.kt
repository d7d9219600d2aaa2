/*
 * Forwards the throwable from a failed download to the caller's DownloadCallback unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.DownloadCallback

internal class DownloadError(private val callback: DownloadCallback) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback.error(throwable)
    }

}
