package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.Attachment

/**
 * 接受邀请上麦api参数
 * @param requestId 请求id
 * @param attachment 事件扩展
 */
class AcceptSeatPickParams(
    val requestId: String? = null, override val attachment: String? = null
) : Attachment(attachment)
