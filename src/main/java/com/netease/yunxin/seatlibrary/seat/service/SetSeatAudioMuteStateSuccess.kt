/*
 * Turns a boolean server result into a callback outcome: true reports success, false reports error
 * code -1.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.ErrorMsg

internal class SetSeatAudioMuteStateSuccess(
    private val callback: CompletionCallback<Void>
) : (Boolean?) -> Unit {

    override operator fun invoke(success: Boolean?) {
        // A null result triggers neither success nor error.
        success?.let {
            if (!it) {
                callback.error(-1, ErrorMsg.SERVER_UNKNOWN_ERROR)
            } else {
                callback.success()
            }
        }
    }

}
