/*
 * Carries a seat apply callback: the seat and its index, the responding user, and an optional
 * request id, room user and attachment string.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class SeatApplyEvent(
    val requestId: String? = null,
    val seatInfo: SeatInfo,
    val index: Int,
    val avRoomUser: AvRoomUser?,
    val responder: SeatUser,
    override val attachment: String? = null
) : Attachment(attachment)
