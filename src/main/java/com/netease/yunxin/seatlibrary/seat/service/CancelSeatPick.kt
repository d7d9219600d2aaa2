/*
 * Starts cancelling a seat pick: the cancel action, wrapped in a lambda, goes to Request.request
 * together with success and failure handlers bound to the caller's callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

internal suspend fun doCancelSeatPick(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
    Request.request({ cancelSeatPickAction(params) },
        CancelSeatPickSuccess(callback),
        CancelSeatPickFailure(callback))
}
