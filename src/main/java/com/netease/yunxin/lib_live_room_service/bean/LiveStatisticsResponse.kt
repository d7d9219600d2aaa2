/*
 * Immutable record whose times are Long and answer is Int, while pv, uv and liveTime stay String.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class LiveStatisticsResponse(
    val answer: Int,
    val createTime: Long,
    val endTime: Long,
    val liveName: String,
    val pv: String,
    val userName: String,
    val liveTime: String,
    val question: String,
    val uv: String
)
