/*
 * Describes a user leaving a seat, with the responding user, the seat, the room user and an
 * optional attachment.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.seat.constant.Reason
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * reason defaults to Reason.DEFAULT 0; Reason.TIME_OUT 0x65 and LEAVE_SEAT_REASON_KICKED 0x66 mark
 * timeout and kick.
 */
class SeatLeaveEvent(
    val userInfo: String?,
    val responder: SeatUser,
    val seatInfo: SeatInfo,
    val avRoomUser: AvRoomUser,
    val reason: Int = Reason.DEFAULT,
    override val attachment: String? = null
) : Attachment(attachment) {
    companion object
}
