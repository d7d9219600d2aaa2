/*
 * Adds a String-based overload to the room API that wraps the user id into a request map.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_network_kt.network.Response

import java.util.LinkedHashMap

internal suspend fun LiveRoomApi.getRoleLinker(userId: String): Response<RoleLinkerBean> {
    // Single entry keyed "userId"; the server-side parameter name depends on this exact key.
    val map = LinkedHashMap<String, Any>()
    map["userId"] = userId
    // A map argument cannot match this String extension, so this resolves to the map-taking API
    // call, not recursion.
    return getRoleLinker(map)
}
