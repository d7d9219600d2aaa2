/*
 * Supplies the shared SeatService instance wherever a () -> SeatService function is expected.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.netease.yunxin.seatlibrary.seat.service.SeatService

internal object SeatServiceProvider : () -> SeatService {
    override fun invoke(): SeatService {
        return SeatService.sharedInstance()
    }
}
