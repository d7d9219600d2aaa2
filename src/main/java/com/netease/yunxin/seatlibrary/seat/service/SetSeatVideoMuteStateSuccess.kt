package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

/**
 * True calls success and false becomes error -1. A null result reaches neither callback.
 */
class SetSeatVideoMuteStateSuccess(private val callback: CompletionCallback<Void>) : (Boolean?) -> Unit {
    override fun invoke(success: Boolean?) {
        success?.let {
            if (!it) {
                callback.error(-1, "server unknown error")
            } else {
                callback.success()
            }
        }
    }
}
