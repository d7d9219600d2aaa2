/*
 * Adapts a CompletionCallback to a (code, message) error handler by forwarding both values
 * unchanged.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

internal class SetSeatAudioMuteStateError(
    private val callback: CompletionCallback<Void>
) : (Int, String) -> Unit {
    override operator fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
