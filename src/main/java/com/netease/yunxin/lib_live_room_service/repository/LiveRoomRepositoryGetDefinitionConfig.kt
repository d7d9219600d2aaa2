/*
 * File-private helper that sends no parameters and returns roomApi's getDefinitionConfig response
 * as a list of LiveHdBean entries.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_network_kt.network.Response

private suspend fun getDefinitionConfig(): Response<List<LiveHdBean>> {
    return LiveRoomRepository.roomApi.getDefinitionConfig()
}
