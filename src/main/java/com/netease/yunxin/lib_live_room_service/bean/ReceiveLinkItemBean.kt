/*
 * Immutable entry of ReceiveLinkItemBeanList; data-class equality compares all twelve fields,
 * including the Int fields isDel, status and type.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class ReceiveLinkItemBean(
        val createBy: String,
        val createTime: Long,
        val headPortrait: String,
        val id: String,
        val isDel: Int,
        val liveRoomId: String,
        val name: String,
        val status: Int,
        val type: Int,
        val updateBy: String,
        val updateTime: Long,
        val userId: String
)
