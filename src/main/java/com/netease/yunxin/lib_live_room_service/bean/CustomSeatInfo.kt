/*
 * Immutable seat record that implements Serializable so instances can go through Java
 * serialization; every property type must therefore stay serializable.
 */
package com.netease.yunxin.lib_live_room_service.bean

import java.io.Serializable

data class CustomSeatInfo(
    val seatIndex: Int,
    val requestId: String?,
    val nickName: String?,
    val avatar: String?,
    val videoState: Int,
    val audioState: Int,
    val accountId: String?,
    val status: Int,
    val roomId: String?,
    val avRoomUid: Long?,
    val attachment: String?,
    val replyText: String?,
    val replyName: String?,
    val flag: String?,
    val text: String?,
    val linkType: Int,
    val replyId: String?,
    val isAssistant: Boolean? = false,
    val assistantId: String?
) : Serializable
