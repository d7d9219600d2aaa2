/*
 * List adapter for seat rows that chooses one of three row layouts from the audience type given at
 * construction; any unrecognised type gets the common layout. Each bound row shows a name and
 * forwards taps on its action buttons to listener.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.biz_live.R
import com.netease.yunxin.seatlibrary.seat.constant.AudienceType
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * 观众列表adapter：申请中（接受/拒绝）、空闲（邀请）、麦上（挂断）
 */
class AudienceItemAdapter(audienceType: Int) : BaseQuickAdapter<SeatInfo, BaseViewHolder>(
    when (audienceType) {
        AudienceType.AUDIENCE_TYPE_APPLY -> R.layout.view_item_audience_apply
        AudienceType.AUDIENCE_TYPE_ON_SEAT -> R.layout.view_item_audience_seats
        else -> R.layout.view_item_audience_common
    }, null
) {

    var listener: ((view: View, item: SeatInfo) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: SeatInfo?) {
        // Shows the nickname, or the account ID when the nickname is null.
        helper?.setText(R.id.tv_nickname, item?.nickName ?: item?.accountId)
        // findViewById returns null for buttons that this row layout lacks, so only the buttons
        // present get a handler. Each tap passes the clicked view, which lets the receiver tell
        // the actions apart by ID.
        for (id in listOf(R.id.tv_accept, R.id.tv_reject, R.id.tv_invite, R.id.tv_hangup)) {
            helper?.itemView?.findViewById<View>(id)?.setOnClickListener { v ->
                item?.let { listener?.invoke(v, it) }
            }
        }
    }
}
