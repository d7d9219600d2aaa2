/*
 * Binds muted-user and blacklisted-user rows, with name and circular avatar, through one layout.
 * Each row shows one of two action buttons, chosen by the adapter-wide type rather than by the
 * item. setRcvType switches the type and rebinds every row. Clicks on either button reach the same
 * listener with the item and its current position.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBean
import com.netease.yunxin.nertc.demo.ext.loadCircleImage

/**
 * 禁言／黑名单用户列表adapter
 */
class ManageUserItemAdapter(
    data: MutableList<UserManageItemBean>?, layoutId: Int = R.layout.item_user_manage_layout,
    var type: Int
) :
    BaseQuickAdapter<UserManageItemBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: UserManageItemBean?) {
        helper?.setText(R.id.tv_nickname, item?.name)
        val tvMuteList = helper?.getView<TextView>(R.id.tv_mute_list)
        val tvShieldList = helper?.getView<TextView>(R.id.tv_shield_list)
        val ivAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        ivAvatar?.loadCircleImage(item?.headPortrait)
        // Type 0 shows only the mute-list button. Every other value, for example 1, shows only the
        // shield-list button.
        if (type == 0) {
            tvMuteList?.visibility = View.VISIBLE
            tvShieldList?.visibility = View.GONE
        } else {
            tvMuteList?.visibility = View.GONE
            tvShieldList?.visibility = View.VISIBLE
        }
        // Only the visible button can be tapped, so the view passed to the listener indicates
        // which list the row belongs to.
        tvMuteList?.setOnClickListener {
            listener?.invoke(it, item, helper?.adapterPosition)
        }
        tvShieldList?.setOnClickListener {
            listener?.invoke(it, item, helper?.adapterPosition)
        }
    }

    var listener: ((view: View, item: UserManageItemBean?, position: Int?) -> Unit)? = null

    fun setOnChildBtnListener(onItemListener: (view: View, item: UserManageItemBean?, position: Int?) -> Unit) {
        this@ManageUserItemAdapter.listener = onItemListener
    }

    /**
     * notifyDataSetChanged is required because convert reads type during binding. Without it,
     * already bound rows would keep the old button.
     */
    fun setRcvType(currentType: Int) {
        this.type = currentType
        notifyDataSetChanged()
    }
}
