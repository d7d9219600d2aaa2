/*
 * Hands the announcement update parameters unchanged to LiveRoomRepository.roomApi.updateAnnounce
 * and returns its result.
 */
package com.netease.yunxin.lib_live_room_service.repository

internal suspend fun liveRoomUpdateAnnounce(params: Map<String, Any>) =
    LiveRoomRepository.roomApi.updateAnnounce(params)
