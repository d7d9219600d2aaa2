/*
 * Turns a Boolean result into a callback: true gives success, false gives error -1 with
 * ErrorMsg.SERVER_UNKNOWN_ERROR, and null calls neither.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.ErrorMsg

class SetSeatCustomInfoSuccess(private val callback: CompletionCallback<Void>) : (Boolean?) -> Unit {
    override fun invoke(success: Boolean?) {
        success?.let {
            if (!it) {
                callback.error(-1, ErrorMsg.SERVER_UNKNOWN_ERROR)
            } else {
                callback.success()
            }
        }
    }
}
