/*
 * Describes a pick request on a seat: the applicant, the room user, and an optional request id and
 * attachment.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class SeatPickRequestEvent(
    val requestId: String? = null,
    val seatInfo: SeatInfo,
    val avRoomUser: AvRoomUser,
    val applicant: SeatUser,
    override val attachment: String? = null
) : Attachment(attachment)
