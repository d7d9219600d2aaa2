/*
 * Groups one user's avRoom fields; only channelId may be null.
 */
package com.netease.yunxin.seatlibrary.seat.event

class AvRoomUser(
    val avRoomCName: String,
    val avRoomUid: Long,
    val avRoomCheckSum: String,
    val channelId: String?
)
