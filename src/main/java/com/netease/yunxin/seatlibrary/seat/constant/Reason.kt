package com.netease.yunxin.seatlibrary.seat.constant

/**
 * 下麦原因
 */
object Reason {
    /**主动下麦或正常下麦*/
    const val DEFAULT = 0
    /**超时下麦*/
    const val TIME_OUT = 0x65
    /**踢下麦*/
    const val LEAVE_SEAT_REASON_KICKED = 0x66

}
