/*
 * Reports the Uri and file name of a finished download to the caller's DownloadCallback unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.net.Uri
import com.netease.yunxin.lib_network_kt.DownloadCallback

internal class DownloadSuccess(private val callback:DownloadCallback) : (Uri, String) -> Unit {
    override fun invoke(uri: Uri, fileName: String) {
        callback.success(uri, fileName)
    }

}
