/*
 * An entry linked to a live through liveId, ordered by sort; type may be null.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class LiveLanternItem(
    var id: String,
    var liveId: String,
    var sort: Int,
    var type: Int? = null
)
