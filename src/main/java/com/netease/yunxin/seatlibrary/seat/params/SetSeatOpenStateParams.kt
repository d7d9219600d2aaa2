package com.netease.yunxin.seatlibrary.seat.params

/**
 * 设置麦位状态
 * @param index 麦位索引
 * @param openState 开启/关闭
 * @param attachment 事件扩展
 */
class SetSeatOpenStateParams(
    override val index: Int,
    val openState: Boolean = true,
    override var attachment: String? = null
) : SeatParams(index, attachment)
