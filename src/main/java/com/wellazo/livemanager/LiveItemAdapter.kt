/*
 * Binds each row of recent lives. It sets the title and the creation time formatted as "yyyy-MM-dd
 * HH:mm". The tag view is visible only for type 1 entries, and the continue button is always
 * hidden in this list.
 */
package com.wellazo.livemanager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.yunxin.nertc.demo.bean.LiveItemResponse
import com.taldavan.ext.toDateStr

/**
 * 最近直播列表，行布局与头部直播卡片相同（item_live）
 */
class LiveItemAdapter(layoutResId: Int, data: MutableList<LiveItemResponse>?) :
    BaseQuickAdapter<LiveItemResponse, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: LiveItemResponse?) {
        if (helper == null || item == null) {
            // A null holder or item leaves the row showing whatever it was last bound to.
            return
        }
        helper.setText(R.id.tv_live_title, item.title)
        helper.setText(R.id.tv_time, item.createTime.toDateStr("yyyy-MM-dd HH:mm"))
        //类型(0-自己，1-预约)
        helper.getView<View>(R.id.tv_live_type).visibility = if (item.type == 1) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.btn_continue_live).visibility = View.GONE
    }
}
