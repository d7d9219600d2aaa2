/*
 * Sets up a download builder so that the chosen file name and every download outcome reach the
 * same DownloadCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.wellazo.livemanager.download.DowloadBuild
import com.netease.yunxin.lib_network_kt.DownloadCallback

internal class DownloadConfig(private val fileName: String, private val callback: DownloadCallback) : (DowloadBuild) ->
Unit {
    override fun invoke(builder: DowloadBuild) {
        // setFileName takes a function, so the fixed name is supplied through a provider.
        builder.setFileName = DownloadFileNameProvider(fileName)
        builder.success(DownloadSuccess(callback))
        builder.error(DownloadError(callback))
        builder.process(DownloadProgress(callback))
    }
}
