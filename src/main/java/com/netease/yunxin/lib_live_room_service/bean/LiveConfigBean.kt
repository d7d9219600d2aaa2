/*
 * Holds one live room's configuration as an immutable data class, so equality, hashing and copy
 * use every field; most yes/no flags are Int, not Boolean.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class LiveConfigBean(
    val anchor: String,
    val communityUrl: String,
    val cover: String,
    val createTime: Int,
    val evaluate: Int,
    val id: String,
    val isBinding: Boolean,
    val isChatRoom: Int,
    val isCommunity: Int,
    val isDibbleSeeding: Int,
    val isLantern: Int,
    val isPut: Int,
    val isSilkBag: Int,
    val liveNum: Int,
    val notice: String,
    val platform: String,
    val platformShow: Any,
    val pv: Int,
    val status: Int,
    val title: String,
    val track: String,
    val userId: String,
    val uv: Int
)
