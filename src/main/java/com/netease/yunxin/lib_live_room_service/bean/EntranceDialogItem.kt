/*
 * Record whose properties are all nullable and default to null, so it can be built with no
 * arguments.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class EntranceDialogItem(
    val cover: String? = null,
    val id: String? = null,
    val imgName: Any? = null,
    val imgUrl: Any? = null,
    val relationId: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val url: Any? = null,
    val videoId: Any? = null,
    val videoName: Any? = null,
    val videoUrl: Any? = null
)
