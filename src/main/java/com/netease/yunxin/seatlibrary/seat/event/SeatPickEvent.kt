/*
 * Reports an answer to a seat pick: the seat, the responding user and an optional attachment.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class SeatPickEvent(
    val seatInfo: SeatInfo,
    val responder: SeatUser,
    override val attachment: String? = null
) : Attachment(attachment)
