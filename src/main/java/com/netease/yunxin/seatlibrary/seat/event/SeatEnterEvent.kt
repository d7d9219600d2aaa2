/*
 * Describes a user entering a seat, with optional user info and attachment, plus the required seat
 * and room user.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class SeatEnterEvent(
    val userInfo: String?,
    val seatInfo: SeatInfo,
    val avRoomUser: AvRoomUser,
    override val attachment: String? = null
) : Attachment(attachment)
