/*
 * Pairs one page of FileItem entries with its page number and a total count.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class FileItemListPage(
    val list: List<FileItem>,
    val pageNum: Int,
    val total: Int,
)
