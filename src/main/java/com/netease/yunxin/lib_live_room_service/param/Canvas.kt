package com.netease.yunxin.lib_live_room_service.param

/**
 * 推流画布：背景色与尺寸
 */
data class Canvas(
    val bgColor: String,
    val height: Int,
    val width: Int
)
