/*
 * Binds a reorderable FileItem list in which each row shows its number, a cover chosen by type,
 * and either a remove button or a drag handle depending on isSort. Remove taps pass the item and
 * its current position to the callback from setOnChildBtnListener. Pressing the handle hands the
 * holder to dragStartListener, and onItemMove reorders data to match.
 */
package com.wellazo.filelibrary.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.MotionEventCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.ItemTouchHelperAdapter
import com.wellazo.filelibrary.R
import com.wellazo.filelibrary.touch.OnStartDragListener
import com.netease.yunxin.nertc.demo.bean.FileItem
import java.util.Collections

class SilkListAdapter(datas: List<FileItem>?, layoutId: Int=R.layout.item_silk_list_home,val dragStartListener:
OnStartDragListener?) :
      BaseQuickAdapter<FileItem, BaseViewHolder>(layoutId,datas)
  ,ItemTouchHelperAdapter{
    var listener:((FileItem,Int)->Unit)?=null
    var isSort=false
    override fun convert(helper: BaseViewHolder?, item: FileItem?) {
        helper?.setText(R.id.tv_content,item?.name)
        // The number is fixed at bind time as adapterPosition plus one, so position 0 shows 1.
        helper?.setText(R.id.tv_sort_num,"${helper.adapterPosition+1}")
        val cover=helper?.getView<ImageView>(R.id.iv_cover)
        val remove=helper?.getView<TextView>(R.id.tv_remove)
        val sort=helper?.getView<ImageView>(R.id.iv_sort)
        when(item?.type){
            1-> cover?.setImageResource(R.mipmap.icon_video_jinnang)
            2-> cover?.setImageResource(R.mipmap.picture_img_jinnang)
            3-> cover?.setImageResource(R.mipmap.picture_link_jinnang)
        }
        if (isSort){
            remove?.visibility=View.GONE
            sort?.visibility=View.VISIBLE
        }else{
            remove?.visibility=View.VISIBLE
            sort?.visibility=View.GONE
        }
        remove?.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // any moves since binding.
            listener?.invoke(item!!,helper!!.adapterPosition)
        }

        sort?.setOnTouchListener { _, event ->
            //移动item
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                dragStartListener?.onStartDrag(helper!!)
            }
            // Returning false leaves the event unconsumed.
            return@setOnTouchListener false
        }
    }
    fun setOnChildBtnListener(onItemListener:(FileItem,Int)->Unit){
        listener=onItemListener
    }

    /**
     * Moves the item by swapping neighbours one step at a time, so the rows in between keep their
     * order. For example, moving from 1 to 3 swaps (1,2) and then (2,3), which turns A,B,C,D into
     * A,C,D,B.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
       if (fromPosition<toPosition){
           var i=fromPosition
           while (i<toPosition){
               Collections.swap(data,i,i+1)
               i++
           }
       }else{
           var  j=fromPosition
           while (j>toPosition){
               Collections.swap(data,j,j-1)
               j--
           }
       }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Only the view is notified; data is left unchanged here.
     */
    override fun onItemDismiss(position: Int) {
        notifyItemRemoved(position)
    }

    /**
     * A full rebind is needed because every row switches between the remove button and the handle.
     */
    fun setIsSort(sort:Boolean){
        isSort=sort
        notifyDataSetChanged()
    }
}
