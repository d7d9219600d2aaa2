/*
 * Mutable record tying an id to a live id, sort position and type.
 */
package com.netease.yunxin.nertc.demo.bean

data class LiveLanternItem(
        var id: String,
        var liveId: String,
        var sort: Int,
        var type: Int
)
