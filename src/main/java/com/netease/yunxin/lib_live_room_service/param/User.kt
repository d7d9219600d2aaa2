/*
 * Immutable value holding a user's uid, stream position and size, and audio and video push flags.
 */
package com.netease.yunxin.lib_live_room_service.param

data class User(
    val adaption: Int,
    val height: Int,
    val pushAudio: Boolean,
    val pushVideo: Boolean,
    val uid: Long,
    val width: Int,
    val x: Int,
    val y: Int
)
