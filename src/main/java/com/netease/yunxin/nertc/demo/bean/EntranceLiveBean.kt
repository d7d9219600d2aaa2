/*
 * Carries one live entry's fields; isPut, isBinding and isEnable stay mutable after construction.
 */
package com.netease.yunxin.nertc.demo.bean

/**
 * All properties, mutable ones included, feed equals and hashCode, so mutating one changes the
 * hash; isEnable defaults to true.
 */
data class EntranceLiveBean(
    val id: String,
    val title: String,
    val cover: String,
    val userId: String,
    val liveNum: Int,
    val anchor: String,
    val uv: Int,
    val pv: Int,
    val evaluate: Int,
    val status: Int,
    val createTime: Int,
    var isPut: Int,
    val isDibbleSeeding: Int,
    var isBinding: Boolean,
    val isCommunity: Int,
    val communityUrl: String,

    val isChatRoom: Int,
    val isSilkBag: Int,
    val isLantern: Int,
    val notice: String,
    val platform: String,
    val track: String,
    val platformShow: String,

    var isEnable: Boolean = true

)
