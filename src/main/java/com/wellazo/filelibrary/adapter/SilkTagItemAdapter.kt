/*
 * Binds a row of tags in which the item at currentPos is blue with a bottom indicator and the rest
 * are grey. A click reports the item and position to the listener, moves currentPos, then notifies
 * the old and new rows so both restyle.
 */
package com.wellazo.filelibrary.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.R
import com.netease.yunxin.nertc.demo.bean.SilkTagItem

class SilkTagItemAdapter(datas: List<SilkTagItem>?, layoutId: Int=R.layout.item_silk_tag):
    BaseQuickAdapter<SilkTagItem, BaseViewHolder>(layoutId,datas) {
    private var currentPos=0
    private var lastPos=0
    var listener:((SilkTagItem?,Int?)->Unit)?=null
    override fun convert(helper: BaseViewHolder?, item: SilkTagItem?) {
        helper?.setText(R.id.tv_content,item?.name)
        val  bottom=helper?.getView<ImageView>(R.id.iv_bottom)
        if (helper?.adapterPosition==currentPos){
            helper?.setTextColor(R.id.tv_content,mContext.resources.getColor(R.color.color_4089fc))
            bottom?.visibility=View.VISIBLE
            // Records which row was drawn highlighted, so the next click knows which row to
            // restyle.
            lastPos=currentPos
        }else{
            helper?.setTextColor(R.id.tv_content,mContext.resources.getColor(R.color.color_b5bbc4))
            bottom?.visibility=View.GONE
        }
        helper?.itemView?.setOnClickListener {
            listener?.invoke(item,helper?.adapterPosition)
            setCurrentPos(helper?.adapterPosition!!)
            //刷新上一个item样式
            notifyItemChanged(lastPos)
            //刷新最新item选中样式
            notifyItemChanged(currentPos)
        }
    }
    fun setOnItemClickListener(onItemListener:(SilkTagItem?,Int?)->Unit){
        listener=onItemListener}
    /**
     * Sets only the field; calls outside the click handler need their own notify before the
     * highlight moves.
     */
    fun setCurrentPos(position: Int) {
        this.currentPos=position
    }
}
