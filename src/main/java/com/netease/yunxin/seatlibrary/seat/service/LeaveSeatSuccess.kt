/*
 * Leave-seat success handler: ignores the response, reports success, then leaves the RTC channel
 * only when SeatServiceImpl.rtcOption is set, so the callback runs first.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp

internal class LeaveSeatSuccess (private val callback: CompletionCallback<Void>) :
  (RequestResp?) -> Unit{
    override fun invoke(resp: RequestResp?) {
        callback.success()
        if (SeatServiceImpl.rtcOption) {
            SeatServiceImpl.rtcEngine.leaveChannel()
        }
    }
}
