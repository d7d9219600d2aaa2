/*
 * Reports a successful reject by calling callback.success() and never reads the response, which
 * may be null.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp

internal class RejectSeatApplyResponseHandler(private val callback: CompletionCallback<Void>): Function1<RequestResp?, Unit> {
    override fun invoke(resp: RequestResp?) {
        callback.success()
    }
}
