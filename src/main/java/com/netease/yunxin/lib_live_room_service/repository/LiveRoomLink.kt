/*
 * Sends the link parameters unchanged through the shared LiveRoomRepository.roomApi and returns
 * its Response of String.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun liveRoomLink(params: Map<String, Any>): Response<String> =
    LiveRoomRepository.roomApi.link(params)
