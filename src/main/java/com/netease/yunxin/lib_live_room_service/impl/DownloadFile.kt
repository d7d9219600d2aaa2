/*
 * Fetches the response for a file URL from the repository and hands it to DownloadUtil, which is
 * configured by DownloadConfig to save it under the given name and report to the callback, and
 * then starts the transfer.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.content.Context
import com.wellazo.livemanager.download.DownloadUtil
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.DownloadCallback
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun downloadFileRequest(
    fileUrl: String,
    context: Context,
    fileName: String,
    callback: DownloadCallback
) {
    // A request that fails before any byte arrives goes to callback, as a failed transfer does.
    val response = try {
        LiveRoomRepository.downloadFile(fileUrl)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops rather than being reported as a download
        // error.
        if (e is CancellationException) throw e
        callback.error(e)
        return
    }
    val dowload = DownloadUtil.dowload(context, response, DownloadConfig(fileName, callback))
    dowload.startDowload()
}
