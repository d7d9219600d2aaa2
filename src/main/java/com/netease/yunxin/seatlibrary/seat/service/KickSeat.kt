/*
 * Kicks a user off a seat by passing the kick action and handlers bound to the caller's callback
 * to Request.request.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

internal suspend fun doKickSeat(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
    Request.request({ kickSeatAction(params) }, KickSeatSuccess(callback), KickSeatFailure(callback))
}
