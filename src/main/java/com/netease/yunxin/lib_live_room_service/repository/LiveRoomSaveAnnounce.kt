/*
 * Hands the announcement save parameters unchanged to LiveRoomRepository.roomApi.saveAnnounce.
 */
package com.netease.yunxin.lib_live_room_service.repository

internal suspend fun liveRoomSaveAnnounce(params: Map<String, Any>) =
    LiveRoomRepository.roomApi.saveAnnounce(params)
