/*
 * Holds one item's values; isPut and text accept any non-null type, and the mutable isSelect flag
 * defaults to false.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class FileItem(
    val createTime: Long,
    val id: String,
    val isPut: Any,
    val name: String,
    val silkBagClass: String,
    val silkBagClassId: String,
    val text: Any,
    val type: Int,
    val url: String,
    val videoId: String,
    val videoName: String,
    var isSelect: Boolean = false,
)
