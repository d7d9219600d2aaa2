package com.netease.biz_live.yunxin.live.model

import com.netease.yunxin.lib_live_room_service.bean.CustomSeatInfo
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser

/**
 * 麦位上的成员：麦位信息、音视频房间用户、是否自己
 */
class SeatMemberInfo(val seatInfo: CustomSeatInfo, val avRoomUser: AvRoomUser, private val self: Boolean) {

    fun isSelf(): Boolean {
        return self
    }
}
