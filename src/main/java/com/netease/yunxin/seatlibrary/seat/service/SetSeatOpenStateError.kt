/*
 * Forwards an error code and message as is to the caller's CompletionCallback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

class SetSeatOpenStateError(private val callback: CompletionCallback<Void>) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
