/*
 * Mutable record whose id alone is nullable and defaults to null, so callers may omit it.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class SilkTagItem(
    var createTime: Long,
    var id: String? = null,
    var name: String
)
