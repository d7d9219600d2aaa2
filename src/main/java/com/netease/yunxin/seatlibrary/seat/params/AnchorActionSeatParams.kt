package com.netease.yunxin.seatlibrary.seat.params

/**
 * 主播同意某人上麦、操作麦位api参数
 * 1、主播同意某人上麦时，无需传递requestId
 * 2、主播操作麦位api使用共用此参数
 * @param toAccountId 申请者用户id
 * @param requestId 请求id
 * @param attachment 事件扩展
 */
class AnchorActionSeatParams(
    index: Int? = null,
    val toAccountId: String?,
    val requestId: String? = null,
    attachment: String? = null
) : SeatParams(index, attachment)
