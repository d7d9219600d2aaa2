/*
 * Asks the server to set the audio mute state of one seat, by index and account, in the current
 * room, returning the raw response for the caller to handle.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams

/**
 * 设置麦位音频静音状态
 */
internal class SetSeatAudioMuteStateAction(
    private val params: SetSeatAVMuteStateParams
) {

    suspend operator fun invoke(): Response<Boolean> {
        return SeatNetwork.setSeatAvState(
            roomId = SeatServiceImpl.roomId,
            index = params.index,
            toAccountId = params.toAccountId,
            audioState = params.state
        )
    }

}
