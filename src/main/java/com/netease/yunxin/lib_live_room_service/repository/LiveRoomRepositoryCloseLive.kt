/*
 * Puts id into a new mutable map under key "id" and sends it through LiveRoomApi's map-taking
 * closeLive call.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun LiveRoomApi.closeLive(id: String): Response<Boolean> {
    val map = mutableMapOf<String, Any>()
    map["id"] = id
    // Passing a Map picks the member overload, so this call does not recurse into the String
    // extension.
    return closeLive(map)
}
