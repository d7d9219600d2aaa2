package com.netease.yunxin.seatlibrary.seat.constant

/**
 * 上麦后音视频状态
 */
object SeatAVState {
    //禁用
    @JvmStatic
    val FORBID = -1
    //关闭
    @JvmStatic
    val CLOSE = 0
    //开始
    @JvmStatic
    val OPEN = 1

}
