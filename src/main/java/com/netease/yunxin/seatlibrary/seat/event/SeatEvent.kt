/*
 * Open seat event base that does not extend Attachment; every field here, attachment included, is
 * non-null.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

open class SeatEvent(
    val type: Int,
    val reason: Int,
    val seatInfo: SeatInfo,
    val avRoomUser: AvRoomUser,
    val fromUser: SeatUser,
    val attachment: String
) {
}
