/*
 * Immutable update record; isForce is an Int rather than a Boolean, so callers must compare it
 * numerically.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class UpdateVersionBean(
    val id: String,
    val type: Int,
    val version: String,
    val content: String,
    val isForce: Int,
    val fileId: String,
    val fileName: String,
    val downloadPath: String
)
