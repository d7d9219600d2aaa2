/*
 * Forwards the caller's parameter map unchanged to the shared room API and returns its lantern
 * entrance-item list response.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun getLanternList(params: Map<String, Any>): Response<List<EntranceDialogItem>> {
    return LiveRoomRepository.roomApi.getLanternList(params)
}
