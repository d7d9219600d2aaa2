package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request

/**
 * Nothing is returned; the outcome of leaving the seat reaches the caller only through callback.
 */
internal suspend fun leaveSeat(callback: CompletionCallback<Void>) {
    Request.request(
        request = leaveSeatRequest(),
        onSuccess = leaveSeatSuccess(callback),
        onUnSuccess = leaveSeatError(callback)
    )
}
