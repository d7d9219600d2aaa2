/*
 * Kick failure handler; forwards the error code and message unchanged to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

internal class KickSeatFailure (private val callback: CompletionCallback<Void>) :
   (Int, String) -> Unit{
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
