package com.netease.yunxin.lib_live_room_service.impl

import android.content.Context
import com.wellazo.livemanager.download.DownloadUtil
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.DownloadCallback

internal suspend fun downloadFileRequest(
    fileUrl: String,
    context: Context,
    fileName: String,
    callback: DownloadCallback
) {
    val response = LiveRoomRepository.downloadFile(fileUrl)
    // Wraps the fetched response with hooks that send events to callback; startDowload then runs
    // it.
    val dowload = DownloadUtil.dowload(context, response, DownloadConfig(fileName, callback))
    dowload.startDowload()
}
