package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.seat.constant.SeatAVState

/**
 * 设置麦位音视频开关状态
 * @param index 麦位位置，-1时可使用toAccountId
 * @param toAccountId 用户id，index&lt;0时使用,index&gt;0时不需要使用
 * @param state 音视频开关状态
 * @param attachment 事件扩展
 */
class SetSeatAVMuteStateParams(
    index: Int? = null,
    val toAccountId: String? = null,
    val state: Int = SeatAVState.OPEN,
    override var attachment: String? = null
) : SeatParams(index, attachment)
