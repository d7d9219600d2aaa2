/*
 * Immutable announcement record; every field is non-null and has no default, so callers must
 * supply all ten.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class AnnounceBean(
    val createBy: String,
    val createTime: Long,
    val cycleTime: Int,
    val id: String,
    val isDel: Int,
    val status: Int,
    val title: String,
    val updateBy: String,
    val updateTime: Long,
    val userId: String
)
