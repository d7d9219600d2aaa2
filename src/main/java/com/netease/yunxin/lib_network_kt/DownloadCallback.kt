package com.netease.yunxin.lib_network_kt

import android.net.Uri

/**
 * 文件下载回调
 */
interface DownloadCallback {
    fun success(info: Uri?, filePath: String)

    fun error(msg: Throwable)

    fun progress(downloadedSize: Long, length: Long, process: Float)
}
