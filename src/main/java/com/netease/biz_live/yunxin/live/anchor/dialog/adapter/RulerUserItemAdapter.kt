/*
 * Binds the room's connection candidate list with name and avatar, reusing the link-user row
 * layout. The status field picks the label and background of the main button, and the reject
 * button stays hidden in every handled case. Clicks on either button are passed to one listener
 * with the item and the position at click time.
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
 * 房间连线列表adapter
 */
class RulerUserItemAdapter(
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

        // With status 1, an invitation has been sent. The inviting label reads "awaiting
        // acceptance", and the main button becomes Cancel on the bg_shape_ff4b52 background.
        if (item?.status == 1) {
            tvReject?.visibility = View.GONE
            tvInviting?.visibility = View.VISIBLE
            tvAccept?.text = "取消"
            tvInviting?.text = "等待接受"
            tvAccept?.background = mContext.resources.getDrawable(R.drawable.bg_shape_ff4b52)
        } else if (item?.status == -1) {
            tvReject?.visibility = View.GONE
            tvInviting?.visibility = View.GONE
            tvAccept?.text = "邀请连线"
            tvAccept?.background = mContext.resources.getDrawable(R.drawable.bg_shape_blue)
        } else if (item?.status == 2) {
            tvReject?.visibility = View.GONE
            tvInviting?.visibility = View.GONE
            tvAccept?.text = "正在连线"
            tvAccept?.background = mContext.resources.getDrawable(R.drawable.bg_shape_blue)
        }
        tvReject?.setOnClickListener {
            listener?.invoke(it, item, helper?.adapterPosition)
        }
        // The listener is given the same item whatever its status, so the receiver must decide
        // whether a tap means invite or cancel.
        tvAccept?.setOnClickListener {
            listener?.invoke(it, item, helper?.adapterPosition)
        }
    }

    /**
     * While this is null, taps are ignored.
     */
    var listener: ((view: View, item: ReceiveLinkItemBean?, position: Int?) -> Unit)? = null

    fun setOnclickChildBtnListener(onItemListener: (view: View, item: ReceiveLinkItemBean?, position: Int?) -> Unit) {
        this@RulerUserItemAdapter.listener = onItemListener
    }

}
