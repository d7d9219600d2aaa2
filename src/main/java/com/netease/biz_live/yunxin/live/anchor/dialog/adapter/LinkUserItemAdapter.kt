/*
 * Binds rows of users who applied to link mic, showing each user's name and circular avatar. The
 * row's buttons depend on the item's status field. Taps on the reject and accept buttons are
 * forwarded to one callback, which is set through setOnclickChildBtnListener, together with the
 * item and the row's current position.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.nertc.demo.ext.loadCircleImage

/**
 * 申请连麦用户列表adapter
 */
class LinkUserItemAdapter(
    datas: MutableList<ReceiveLinkItemBean>?,
    layoutId: Int = R.layout.item_link_user_layout
) : BaseQuickAdapter<ReceiveLinkItemBean, BaseViewHolder>(layoutId, datas) {
    override fun convert(helper: BaseViewHolder?, item: ReceiveLinkItemBean?) {
        helper?.setText(R.id.tv_nickname, item?.name)
        val ivAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        ivAvatar?.loadCircleImage(item?.headPortrait)
        val tvReject = helper?.getView<TextView>(R.id.tv_reject)
        val tvAccept = helper?.getView<TextView>(R.id.tv_accept)
        val tvInviting = helper?.getView<TextView>(R.id.tv_inviting)
        // With status 1, the reject button is hidden and the inviting label is shown. The accept
        // button is relabelled Cancel.
        if (item?.status == 1) {
            tvReject?.visibility = View.GONE
            tvInviting?.visibility = View.VISIBLE
            tvAccept?.text = "取消"
        } else if (item?.status == 0) {
            tvReject?.visibility = View.VISIBLE
            tvInviting?.visibility = View.GONE
            tvAccept?.text = "接受"
        }
        // Both buttons share one callback, so the receiver must tell them apart by the clicked
        // view. adapterPosition is read at click time, so it reflects the row's position after any
        // list changes.
        tvReject?.setOnClickListener {
            listener?.invoke(it, item, helper?.adapterPosition)
        }
        tvAccept?.setOnClickListener {
            listener?.invoke(it, item, helper?.adapterPosition)
        }
    }

    /**
     * Stays null until set, and while it is null taps do nothing.
     */
    var listener: ((view: View, item: ReceiveLinkItemBean?, position: Int?) -> Unit)? = null

    fun setOnclickChildBtnListener(onItemListener: (view: View, item: ReceiveLinkItemBean?, position: Int?) -> Unit) {
        this@LinkUserItemAdapter.listener = onItemListener
    }

}
