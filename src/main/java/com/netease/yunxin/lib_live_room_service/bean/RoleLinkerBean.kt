/*
 * Immutable record of three non-null String fields, compared by data-class equality.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class RoleLinkerBean(
    val expertTitle: String,
    val nickName: String,
    val userId: String
)
