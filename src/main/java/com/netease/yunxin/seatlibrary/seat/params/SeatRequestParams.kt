package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.Attachment

/**
 * 麦位请求相关操作api参数
 * @param requestId 请求id
 * @param attachment 事件扩展
 */
class SeatRequestParams(
    val requestId: String? = null,
    override val attachment: String? = null
) : Attachment(attachment)
