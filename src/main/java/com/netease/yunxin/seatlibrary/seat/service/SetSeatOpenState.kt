/*
 * Changes whether a seat is open: setSeatOpenStateRequest makes the call inside Request.request,
 * and the open-state success and error handlers report the outcome to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams

internal suspend fun SeatServiceImpl.doSetSeatOpenState(params: SetSeatOpenStateParams, callback: CompletionCallback<Void>) {
    Request.request(
        { setSeatOpenStateRequest(params) },
        SetSeatOpenStateSuccess(callback),
        SetSeatOpenStateError(callback)
    )
}
