/*
 * Binds selectable text items and highlights the row whose id equals the id given to setHdId. A
 * tap reports its position to the listener, records it, and rebinds the row tapped before it. The
 * highlight moves only when the caller calls setHdId.
 */
package com.netease.biz_live.yunxin.live.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean

class LiveHdAdapter(layoutId: Int = R.layout.layout_live_hd, datas:List<LiveHdBean>?): BaseQuickAdapter<LiveHdBean, BaseViewHolder>(layoutId,datas) {
    private var listener: com.netease.yunxin.nertc.demo.basic.OnItemClickListener? =null
    private var selectId : String? = null
    private var currentPos: Int = -1
    private var lastPos :Int = -1
    override fun convert(helper: BaseViewHolder?, item: LiveHdBean?) {
        val tvHdItem = helper?.getView<TextView>(R.id.tv_hd_item)
        tvHdItem?.text = item?.title
        // Before setHdId is called, selectId is null, so only null items or items with a null id
        // are highlighted.
        if (item?.id == selectId){
            tvHdItem?.setBackgroundResource(R.drawable.shape_live_hd_chose)
            tvHdItem?.setTextColor(mContext.resources.getColor(R.color.color_4089fc))
        }else{
            tvHdItem?.setBackgroundResource(R.drawable.shape_live_hd_non_chose)
            tvHdItem?.setTextColor(mContext.resources.getColor(R.color.color_333))
        }
        helper?.itemView?.setOnClickListener {
            listener?.onItemClick(helper.layoutPosition)
            // The first tap rebinds nothing because currentPos starts at -1. Later taps rebind the
            // previously tapped row, which loses its highlight only if selectId has already
            // changed.
            lastPos = currentPos
            currentPos = helper.layoutPosition
            if (lastPos != -1){
                notifyItemChanged(lastPos)
            }
        }
    }


    fun setOnItemClickListener(listener: com.netease.yunxin.nertc.demo.basic.OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Rebinds only pos; the old highlighted row is refreshed by the click path.
     */
    fun setHdId(hdId: String,pos: Int) {
        selectId = hdId
        notifyItemChanged(pos)
    }
}
