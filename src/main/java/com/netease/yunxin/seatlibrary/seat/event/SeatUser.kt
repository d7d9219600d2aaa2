/*
 * Seated user profile; audio and video are mutable and default to SeatAVState.OPEN 1.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.seat.constant.SeatAVState

class SeatUser(
    val accountId: String,
    val nickName: String,
    val avatar: String,
    var audio: Int = SeatAVState.OPEN,
    var video: Int = SeatAVState.OPEN,
    val customInfo: String
)
