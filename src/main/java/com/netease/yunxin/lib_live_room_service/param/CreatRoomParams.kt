package com.netease.yunxin.lib_live_room_service.param

/**
 * 推流布局：画布与其中的用户
 */
data class CreatRoomParams(
    val canvas: Canvas,
    val users: ArrayList<User>
)
