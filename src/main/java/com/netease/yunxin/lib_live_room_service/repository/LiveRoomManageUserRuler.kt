/*
 * Passes the user ruler management parameters unchanged to
 * LiveRoomRepository.roomApi.manageUserRuler and returns its Response of String.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun liveRoomManageUserRuler(params: Map<String, Any>): Response<String> =
    LiveRoomRepository.roomApi.manageUserRuler(params)
