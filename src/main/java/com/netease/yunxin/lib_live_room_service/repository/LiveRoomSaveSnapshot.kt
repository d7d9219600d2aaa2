/*
 * Extension on LiveRoomApi that forwards the snapshot parameters to postSnapshot unchanged.
 */
package com.netease.yunxin.lib_live_room_service.repository

internal suspend fun LiveRoomApi.saveSnapshot(params: Map<String, Any>) =
    postSnapshot(params)
