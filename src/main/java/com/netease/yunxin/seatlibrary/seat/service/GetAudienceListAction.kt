/*
 * Builds the audience-list request, reading the room id from SeatServiceImpl at call time, so it
 * targets whichever room that object holds when it runs.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response

internal suspend fun getAudienceListAction(type: Int, pageSize: Int, pageNumber: Int): Response<AudienceResp> {
    return SeatNetwork.getAudienceList(SeatServiceImpl.roomId, type, pageSize, pageNumber)
}
