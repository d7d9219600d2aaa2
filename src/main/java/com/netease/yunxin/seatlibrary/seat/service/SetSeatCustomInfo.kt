/*
 * Sets a seat's custom info: setSeatCustomInfoRequest makes the network call inside
 * Request.request, and the result goes to SetSeatCustomInfoSuccess or SetSeatCustomInfoError,
 * which report to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams

suspend fun SeatServiceImpl.doSetSeatCustomInfo(params: SetSeatCustomInfoParams, callback: CompletionCallback<Void>) {
    Request.request(
        { setSeatCustomInfoRequest(params) },
        SetSeatCustomInfoSuccess(callback),
        SetSeatCustomInfoError(callback)
    )
}
