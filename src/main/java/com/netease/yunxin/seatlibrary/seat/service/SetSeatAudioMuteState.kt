/*
 * Sets a seat's audio mute state by running a SetSeatAudioMuteStateAction through Request.request,
 * with success and error handlers that both report to the caller's callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams

internal suspend fun SeatServiceImpl.doSetSeatAudioMuteState(
    params: SetSeatAVMuteStateParams,
    callback: CompletionCallback<Void>
) {
    Request.request(
        { SetSeatAudioMuteStateAction(params)() },
        SetSeatAudioMuteStateSuccess(callback),
        SetSeatAudioMuteStateError(callback)
    )
}
