/*
 * Binds a list of live entries that can be put on or taken off the shelf. Each row shows the
 * cover, the title, a live badge for status 1, and an action button whose label and background
 * depend on isBinding and isEnable. Clicks do not change the data. The adapter passes the view,
 * the item and the current position to the registered ActionClickListener, which decides what
 * happens.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.R
import com.netease.yunxin.nertc.demo.bean.EntranceLiveBean
import com.netease.yunxin.nertc.demo.ext.loadRoundImage

/**
 * 入口直播列表，支持上架与下架
 */
class EntranceItemListAdapter(datas: MutableList<EntranceLiveBean>? ,layoutId:Int =  R.layout.layout_item_entrance_live) :
    BaseQuickAdapter<EntranceLiveBean, BaseViewHolder>(
        layoutId,
        datas
    ) {

    private var listener: ActionClickListener? = null


    override fun convert(helper: BaseViewHolder?, item: EntranceLiveBean?) {

        helper?.getView<ImageView>(R.id.iv_live_cover)?.loadRoundImage(
            item?.cover,
            6
        )

        helper?.setText(
            R.id.tv_live_title,
            item?.title
        )
        val tvAction = helper?.getView<TextView>(R.id.tv_action)
        val ivState = helper?.getView<ImageView>(R.id.iv_state_live)

        // isBinding takes precedence, and isEnable only sets the background of unbound items. A
        // null item or a null flag counts as false, so the row shows as unbound and disabled.
        if( item?.isBinding == true) {
            tvAction?.setBackgroundResource(R.drawable.shape_4b52_14r)
            tvAction?.text = "下架"
        }else {

            if( item?.isEnable == true) {
                tvAction?.setBackgroundResource(R.drawable.shape_4990_14r)
            }else{
                tvAction?.setBackgroundResource(R.drawable.shape_4990_14r_40a)
            }
            tvAction?.text = "上架"
        }

        // Only status 1 shows the badge. A null item or any other status hides it.
        if(item?.status == 1){
            ivState?.visibility = View.VISIBLE
        }else{
            ivState?.visibility = View.GONE
        }


        // The position is read when the click happens, so it reflects any moves since binding. It
        // can be RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        tvAction?.setOnClickListener { listener?.onChildClick(it, item, helper!!.adapterPosition) }
    }

    fun updateItemEnable(){

    }


    /**
     * Replaces any earlier listener. Until one is set, clicks on the action button do nothing.
     */
    fun setActionListner(actionClickListener: ActionClickListener) {
        this.listener = actionClickListener
    }

    interface ActionClickListener {
        fun onChildClick(v: View, item: EntranceLiveBean?, pos: Int)
    }
}
