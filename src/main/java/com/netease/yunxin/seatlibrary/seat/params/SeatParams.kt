package com.netease.yunxin.seatlibrary.seat.params

import com.netease.yunxin.seatlibrary.Attachment

/**
 * 麦位操作api参数
 * @param index 麦位索引
 * @param attachment 进入attach
 */
open class SeatParams(
    open val index: Int?,
    override var attachment: String? = null
) : Attachment(attachment)
