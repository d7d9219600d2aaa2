/*
 * Sets a seat's video mute state: setSeatVideoMuteStateRequest builds the network call for the
 * current room, and doSetSeatVideoMuteState runs it through Request.request with handlers that
 * report to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams

/**
 * Targets the seat at params.index and the account params.toAccountId in the service's current
 * roomId.
 */
internal suspend fun SeatServiceImpl.setSeatVideoMuteStateRequest(params: SetSeatAVMuteStateParams): Response<Boolean> {
    // audio state keeps its default, only the video state is sent
    return SeatNetwork.setSeatAvState(roomId, params.index, params.toAccountId, videoState = params.state)
}

internal suspend fun SeatServiceImpl.doSetSeatVideoMuteState(params: SetSeatAVMuteStateParams, callback: CompletionCallback<Void>) {
    Request.request({ setSeatVideoMuteStateRequest(params) },
        SetSeatVideoMuteStateSuccess(callback),
        SetSeatVideoMuteStateError(callback)
    )
}
