/*
 * Adapts a RequestResp handler to CompletionCallback<Void>: any response, even null, reports
 * success with no value.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp

internal class CancelSeatPickSuccess(private val callback: CompletionCallback<Void>) :
    (RequestResp?) -> Unit {
    override fun invoke(resp: RequestResp?) {
        callback.success()
    }
}
