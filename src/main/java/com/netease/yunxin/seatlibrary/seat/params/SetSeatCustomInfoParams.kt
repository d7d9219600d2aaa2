package com.netease.yunxin.seatlibrary.seat.params

/**
 * 设置麦位自定义信息参数
 * @param index 麦位索引
 * @param customInfo 麦位自定义信息
 * @param attachment 事件扩展
 */
class SetSeatCustomInfoParams(
    override val index: Int,
    val customInfo: String,
    override var attachment: String? = null
) : SeatParams(index, attachment)
