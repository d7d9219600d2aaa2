/*
 * Holds the query parameters so the lantern list repository call can be passed as a suspend
 * function reference that takes no arguments.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

/**
 * The map is handed to the repository as given, with no copying or checks here.
 */
internal class GetLanternListRequest(private val params: Map<String, Any>) {
    suspend operator fun invoke(): Response<List<EntranceDialogItem>?> = LiveRoomRepository.getLanternList(params)
}
