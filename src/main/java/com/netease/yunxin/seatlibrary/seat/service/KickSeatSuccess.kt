/*
 * Kick success handler; discards the RequestResp and completes the callback with no value, since
 * it carries Void.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp

internal class KickSeatSuccess(private val callback: CompletionCallback<Void>) :
    (RequestResp?) -> Unit {
    override fun invoke(resp: RequestResp?) {
        callback.success()
    }
}
