/*
 * Binds the list of entries already on the shelf. Each row shows a cover chosen by item type, the
 * title, a "下架" button, a drag handle, and a live badge. Tapping the button removes the item from
 * the adapter's own data, and when the list becomes empty it calls onClearList on the registered
 * ActionClickListener. As an ItemTouchHelperAdapter it reorders the data in place during drags and
 * notifies the move.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.ItemTouchHelperAdapter
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.nertc.demo.ext.loadRoundImage
import java.util.Collections

/**
 * 已上架入口列表，支持下架与拖拽排序
 */
class EntranceDialogAdapter(datas: MutableList<EntranceDialogItem>? ,layoutId:Int =  R.layout.layout_item_entrance_live) :
    BaseQuickAdapter<EntranceDialogItem, BaseViewHolder>(
        layoutId,
        datas
    ), ItemTouchHelperAdapter {

    private var listener: ActionClickListener? = null

    /**
     * Type 0 loads the remote cover with corner radius 6, and types 1–3 use fixed drawables. Any
     * other type sets no image, so the recycled view keeps its previous picture.
     */
    override fun convert(helper: BaseViewHolder?, item: EntranceDialogItem?) {

        val ivCover = helper?.getView<ImageView>(R.id.iv_live_cover)
        val type = item?.type
        if(type == 0){
            ivCover?.loadRoundImage(item?.cover,6)
        }else if(type == 1){
            ivCover?.setImageResource(R.mipmap.icon_video_jinnang)
        }else if(type == 2){
            ivCover?.setImageResource(R.mipmap.picture_img_jinnang)
        }else if(type == 3){
            ivCover?.setImageResource(R.mipmap.picture_link_jinnang)
        }

        helper?.setText(
            R.id.tv_live_title,
            item?.title
        )
        val tvAction = helper?.getView<TextView>(R.id.tv_action)
        tvAction?.setBackgroundResource(R.drawable.shape_4b52_14r)
        tvAction?.text = "下架"
        val ivSort = helper?.getView<ImageView>(R.id.iv_sort)
        ivSort?.visibility= View.VISIBLE
        // The badge is made visible first and then settled by the check below, so every bind sets
        // its visibility.
        val ivStateLive = helper?.getView<ImageView>(R.id.iv_state_live)
        ivStateLive?.visibility = View.VISIBLE

        // Only type 0 items with status 1 keep the badge. For example, a type 1 item with status 1
        // still hides it.
        if(item != null && type != null && type == 0){

            val status = item?.status
            if(status == 1){
                ivStateLive?.visibility = View.VISIBLE
            }else{
                ivStateLive?.visibility = View.GONE
            }
        }else{
            ivStateLive?.visibility = View.GONE
        }

        // remove(item) deletes the first element equal to item. The position passed to the notify
        // calls is read from the holder at click time.
        tvAction?.setOnClickListener {
            this.data.remove(item)
            this.notifyItemRemoved(helper!!.adapterPosition)
            notifyItemChanged(helper.adapterPosition,  itemCount)
            if(this.data.size <= 0)
                listener?.onClearList()

        }
    }

    /**
     * Moves the item by swapping neighbours one step at a time, which shifts the items in between.
     * For example, moving from 1 to 3 in [a,b,c,d] gives [a,c,d,b], and moving from 3 to 1 gives
     * [a,d,b,c].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {

            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }

        }
        notifyItemMoved(fromPosition, toPosition)
    }


    /**
     * Only notifies and leaves data untouched, so the item must already be removed from data
     * before this is called.
     */
    override fun onItemDismiss(position: Int) {
        notifyItemRemoved(position)
    }

    fun setActionListner(actionClickListener: ActionClickListener) {
        this.listener = actionClickListener
    }

    interface ActionClickListener {
        fun onClearList()
    }
}
