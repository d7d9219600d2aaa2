/*
 * Queries the seat list of the current room and hands it to the callback, or forwards the error
 * code and message.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request

internal suspend fun doSeatInfos(callback: CompletionCallback<List<SeatInfo>>) = SeatInfosRequest(callback)()

/**
 *座位信息查询
 */
internal class SeatInfosRequest(
    private val callback: CompletionCallback<List<SeatInfo>>
) {

    suspend operator fun invoke() {
        Request.request({
            // The room id is read from SeatServiceImpl at call time, not stored when the request
            // is built.
            SeatNetwork.seatInfo(SeatServiceImpl.roomId)
        }, { seats ->
            callback.success(seats)
        }) { code, msg ->
            callback.error(code, msg)
        }
    }
}
