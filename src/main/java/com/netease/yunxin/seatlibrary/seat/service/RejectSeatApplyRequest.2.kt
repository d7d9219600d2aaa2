package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

/**
 *  拒绝上麦申请
 */
internal class RejectSeatApplyRequest(
    private val params: AnchorActionSeatParams,
    private val callback: CompletionCallback<Void>
) {

    suspend operator fun invoke() {
        // Success is handled by RejectSeatApplySuccess, and failures pass their code and message
        // straight to the callback.
        Request.request({
            RejectSeatApplyAction(params)()
        }, RejectSeatApplySuccess(callback)) { code, msg ->
            callback.error(code, msg)
        }
    }
}
