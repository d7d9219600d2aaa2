/*
 * Builds the reward request by reading the current room id and sending it, with the gift id, to
 * the repository.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class RewardRequestBody(val giftId: Int) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> {
        // LiveRoomServiceImpl.liveInfo must be set beforehand; if it is null, the !! throws a
        // NullPointerException before any request is made.
        val roomId = LiveRoomServiceImpl.liveInfo!!.live.roomId
        return LiveRoomRepository.reward(roomId, giftId)
    }

}
