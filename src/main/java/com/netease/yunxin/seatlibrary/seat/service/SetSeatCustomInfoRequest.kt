/*
 * Sends the custom info for one seat, chosen by params.index, in the service's current roomId to
 * SeatNetwork and returns the raw Response for the caller to unwrap.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams

suspend fun SeatServiceImpl.setSeatCustomInfoRequest(params: SetSeatCustomInfoParams): Response<Boolean> {
    return SeatNetwork.setCustomInfo(roomId, params.index, params.customInfo)
}
