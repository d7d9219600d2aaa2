/*
 * Supplies the same fixed file name each time the download builder asks for it.
 */
package com.netease.yunxin.lib_live_room_service.impl

internal class DownloadFileNameProvider(private val fileName: String) : () -> String {
    override fun invoke(): String =fileName
}
