/*
 * Immutable record of one live session's statistics; only answer is numeric, while counts and
 * times are strings.
 */
package com.netease.yunxin.nertc.demo.bean

data class LiveStatisticsResponse(
    val answer: Int,
    val startTime: String,
    val endTime: String,
    val liveName: String,
    val pv: String,
    val userName: String,
    val liveTime: String,
    val question: String,
    val uv: String
)
