/*
 * Leaves the current seat by running leaveSeatAction through Request.request, with the callback
 * wrapped in LeaveSeatSuccess and LeaveSeatFailure handlers.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request

internal suspend fun doLeaveSeat(callback: CompletionCallback<Void>) {
    Request.request(
        block = { leaveSeatAction() },
        success = LeaveSeatSuccess(callback),
        error = LeaveSeatFailure(callback)
    )
}
