/*
 * Exposes the announcement repository call as a suspend function that takes no arguments, so it
 * can be passed by reference.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class GetAnnounceRequest() {
    suspend operator fun invoke(): Response<AnnounceBean?> = LiveRoomRepository.getAnnounce()
}
