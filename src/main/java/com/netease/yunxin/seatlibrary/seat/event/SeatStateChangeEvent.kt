/*
 * Reports a seat state change with the seat, responder and room user. Its reason defaults to
 * Reason.DEFAULT 0 unless a timeout or kick code is passed.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.seat.constant.Reason
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class SeatStateChangeEvent(
    val seatInfo: SeatInfo,
    val responder: SeatUser,
    val avRoomUser: AvRoomUser,
    val reason: Int = Reason.DEFAULT,
    override val attachment: String? = null
) : Attachment(attachment)
