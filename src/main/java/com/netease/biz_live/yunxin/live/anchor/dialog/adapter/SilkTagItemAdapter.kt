/*
 * Renders a single-selection tag strip. The row at currentPos is drawn in the highlight color with
 * its bottom marker, and every other row is grey with no marker. A tap notifies the listener,
 * moves the selection, and redraws the old and new rows, using lastPos to remember which row was
 * last drawn as selected.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.R
import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem

/**
 * 锦囊标签列表adapter
 */
class SilkTagItemAdapter(
    datas: MutableList<SilkTagItem>?,
    layoutId: Int = R.layout.item_silk_tag_dialog
) : BaseQuickAdapter<SilkTagItem, BaseViewHolder>(layoutId, datas) {

    /**
     * The index of the selected row. It starts at 0, so the first tag is highlighted before any
     * tap.
     */
    private var currentPos: Int = 0
    /**
     * Updated only when a row is bound as selected, so it always holds the most recently
     * highlighted index.
     */
    private var lastPos: Int = 0

    override fun convert(helper: BaseViewHolder?, item: SilkTagItem?) {
        helper?.setText(R.id.tv_content, item?.name)
        val ivBottom = helper?.getView<ImageView>(R.id.iv_bottom)

        if (helper?.adapterPosition == currentPos) {
            helper?.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_4089fc))
            ivBottom?.visibility = View.VISIBLE
            lastPos = currentPos
        } else {
            helper?.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_b5bbc4))
            ivBottom?.visibility = View.GONE
        }

        // Example: tag 0 is selected and tag 2 is tapped. The listener gets position 2, currentPos
        // becomes 2, row 0 is redrawn grey, and row 2 is redrawn highlighted, which also sets
        // lastPos to 2.
        helper?.itemView?.setOnClickListener {
            listener?.invoke(item, helper?.adapterPosition)
            setCurrentPos(helper?.adapterPosition!!)
            notifyItemChanged(lastPos)
            notifyItemChanged(currentPos)
        }
    }

    var listener: ((item: SilkTagItem?, position: Int?) -> Unit)? = null

    fun setOnItemClickListener(onItemListener: (item: SilkTagItem?, position: Int?) -> Unit) {
        this@SilkTagItemAdapter.listener = onItemListener
    }

    /**
     * This changes only the field and triggers no redraw. Callers outside the click handler must
     * call notifyItemChanged or notifyDataSetChanged themselves.
     */
    fun setCurrentPos(position: Int) {
        currentPos = position
    }

}
