/*
 * Rejects a seat application. rejectSeatApplyRequest builds the reject-apply seat action from the
 * params, and RejectSeatApplyRequest runs it through Request.request with a handler that reports
 * success.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

/**
 * Forwards attachment and requestId from the params along with index and target account, and takes
 * roomId from shared SeatServiceImpl state.
 */
internal suspend fun rejectSeatApplyRequest(params: AnchorActionSeatParams): Response<RequestResp> {
    return SeatNetwork.seatAction(
        roomId = SeatServiceImpl.roomId,
        action = SeatConstant.SEAT_ACTION_REJECT_APPLY,
        index = params.index,
        toAccountId = params.toAccountId,
        attachment = params.attachment,
        requestId = params.requestId
    )
}

/**
 * Creates a one-shot request object and runs it at once; the trailing () calls its invoke
 * operator.
 */
internal suspend fun doRejectSeatApply(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) =
    RejectSeatApplyRequest(params, callback)()

/**
 *  拒绝上麦申请
 */
internal class RejectSeatApplyRequest(
    private val params: AnchorActionSeatParams,
    private val callback: CompletionCallback<Void>
) {

    suspend operator fun invoke() {
        // Success is handled by RejectSeatApplyResponseHandler, and failures pass their code and message
        // straight to the callback.
        Request.request({
            rejectSeatApplyRequest(params)
        }, RejectSeatApplyResponseHandler(callback)) { code, msg ->
            callback.error(code, msg)
        }
    }
}
