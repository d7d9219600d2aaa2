/*
 * Holds one seat's occupant, media state and room identifiers as a serializable value, with
 * equality and hashing keyed on seatIndex rather than on the other fields.
 */
package com.netease.yunxin.seatlibrary.seat.model

import com.netease.yunxin.seatlibrary.seat.constant.SeatAVState
import java.io.Serializable

/**
 * {
 *   "seatIndex": 0,
 *   "requestId": "请求seatIndex时返回的requestId",
 *   "nickName": "昵称",
 *   "avatar": "头像（当前麦位对应的用户如果离麦，头像输入为默认头像）",
 *   "videoState": 0,
 *   "audioState": 0,
 *   "accountId": "accId",
 *   "status": 0,
 *   "roomId": "4666",
 *   "avRoomUid": 5033,
 *   "ext"
 * }
 */
data class SeatInfo(
    val seatIndex: Int,
    var requestId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var videoState: Int = SeatAVState.OPEN,
    var audioState: Int = SeatAVState.OPEN,
    var accountId: String? = null,
    var status: Int = 0,
    var roomId: String? = null,
    var avRoomUid: Long,
    var attachment: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only objects of exactly the same runtime class can compare equal, so subclasses never
        // match.
        if (javaClass != other?.javaClass) return false
        other as SeatInfo
        // A negative seatIndex on this side matches any SeatInfo (for example, -1 equals 3);
        // otherwise only the seat indexes are compared.
        return if (seatIndex < 0) {
            true
        } else seatIndex == other.seatIndex
    }

    override fun hashCode(): Int {
        // The hash is the seat index itself, so every record for seat 2 hashes to 2 regardless of
        // its other fields.
        return seatIndex
    }

    override fun toString(): String {
        return "SeatInfo(seatIndex=$seatIndex, requestId=$requestId, nickName=$nickName, " +
                "avatar=$avatar, videoState=$videoState, audioState=$audioState, " +
                "accountId=$accountId, status=$status, roomId=$roomId, " +
                "avRoomUid=$avRoomUid, attachment=$attachment)"
    }
}
