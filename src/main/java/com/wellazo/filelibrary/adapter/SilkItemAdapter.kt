/*
 * Binds FileItem rows with a name, a cover chosen by type and a checkmark. The checkmark follows
 * choseAll: -1 uses each item's isSelect, 0 forces selected and 1 forces unselected. Items whose
 * isPut is 0 show as selected in every mode.
 */
package com.wellazo.filelibrary.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.R
import com.netease.yunxin.nertc.demo.bean.FileItem

class SilkItemAdapter(datas: List<FileItem>?, layoutId: Int=R.layout.item_silk_list)
    :BaseQuickAdapter<FileItem, BaseViewHolder>(layoutId,datas){
    private var choseAll=-1
    override fun convert(helper: BaseViewHolder?, item: FileItem?) {
        helper?.setText(R.id.tv_content,item?.name)
        val chose = helper?.getView<ImageView>(R.id.iv_chose)
        val cover=helper?.getView<ImageView>(R.id.iv_cover)
        when(item?.type){
            1  -> cover?.setImageResource(R.mipmap.icon_video_jinnang)
            2  -> cover?.setImageResource(R.mipmap.picture_img_jinnang)
            3  -> cover?.setImageResource(R.mipmap.picture_link_jinnang)
        }
        // Rows with isPut 0 skip the choseAll check entirely.
        if (item?.isPut==0){
            chose?.isSelected = true
        }else{
            when(choseAll){
                -1->chose?.isSelected = item?.isSelect!!
                0->chose?.isSelected = true
                1->chose?.isSelected = false
            }
        }
    }
    /**
     * choseAll is shared by all rows, so this changes the mode for every row but redraws only pos;
     * other rows show the new mode once they are rebound.
     */
    fun updateItem(value:Int,pos:Int){
        choseAll=value
        notifyItemChanged(pos)
    }
    /**
     * The full refresh makes every visible row pick up the new mode at once.
     */
    fun setChoseAll(value:Int){
        choseAll=value
        notifyDataSetChanged()
    }
}
