package com.netease.yunxin.seatlibrary.seat.params

/**
 * 申请上麦API参数
 * @param index 麦位索引
 * @param enterAttachment 进入attach
 */
class ApplySeatParams @JvmOverloads constructor(
    index: Int?,
    enterAttachment: String? = null
) : SeatParams(index) {
    /**
     * This runs after construction, so the Attachment base receives null as its argument.
     */
    init {
        attachment = enterAttachment
    }
}
