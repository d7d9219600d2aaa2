/*
 * A size option with width and height; only isSelect is mutable, so selection changes in place.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class LiveHdBean(
    val createBy: String,
    val createTime: Long,
    val height: Int,
    val id: String,
    val isDel: Int,
    val status: Int,
    val title: String,
    val updateBy: String,
    val updateTime: Long,
    val width: Int,
    var isSelect: Boolean = false
)
