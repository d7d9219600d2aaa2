/*
 * Immutable record of one user entry tied to a live room; data-class equality compares all eleven
 * fields, including both timestamps.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class UserManageItemBean(
    val createBy: String,
    val createTime: Long,
    val headPortrait: String,
    val id: String,
    val isDel: Int,
    val liveRoomId: String,
    val name: String,
    val type: String,
    val updateBy: String,
    val updateTime: Long,
    val userId: String
)
