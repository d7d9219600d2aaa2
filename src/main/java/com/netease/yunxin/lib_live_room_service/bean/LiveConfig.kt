package com.netease.yunxin.lib_live_room_service.bean

import java.io.Serializable

/**
 * 推流配置
 */
data class LiveConfig(
    val userCid: String,
    val sessionId: String,
    val live: String,
    val pushUrl: String,
    val roominfo: String,
    val channelId: String,
) : Serializable
