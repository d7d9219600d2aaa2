package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams

suspend fun setSeatVideoMuteStateRequest(params: SetSeatAVMuteStateParams, callback: CompletionCallback<Void>) {
    Request.request(seatVideoMuteStateRequestBlock(params),
        seatVideoMuteStateSuccess(callback),
        seatVideoMuteStateFailure(callback)
    )
}
