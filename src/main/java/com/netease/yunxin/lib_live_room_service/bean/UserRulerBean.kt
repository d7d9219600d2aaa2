/*
 * Holds two independent Boolean flags, shield and mute; data-class equality compares both.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class UserRulerBean(
    val shield: Boolean,
    val mute: Boolean
)
