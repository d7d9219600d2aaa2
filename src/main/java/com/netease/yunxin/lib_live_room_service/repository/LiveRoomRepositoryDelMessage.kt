/*
 * File-private helper that forwards params to delMessage on LiveRoomRepository's roomApi and
 * returns its response.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

private suspend fun delMessage(params: Map<String, Any>): Response<String> {
    return LiveRoomRepository.roomApi.delMessage(params)
}
