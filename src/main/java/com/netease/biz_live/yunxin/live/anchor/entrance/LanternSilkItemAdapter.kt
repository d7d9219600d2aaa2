/*
 * Binds each EntranceSilkBean row of a BaseQuickAdapter list. It sets the name text, styles the
 * action label from isPut and isEnable, and picks the cover icon from type. The layout defaults to
 * item_silk_entrance, but a caller can pass another layout with the same view ids.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellazo.filelibrary.R
import com.netease.yunxin.nertc.demo.bean.EntranceSilkBean

class LanternSilkItemAdapter(
    datas: MutableList<EntranceSilkBean>?,
    layoutId:Int = R.layout.item_silk_entrance
) : BaseQuickAdapter<EntranceSilkBean, BaseViewHolder>(layoutId, datas) {

    override fun convert(helper: BaseViewHolder?, item: EntranceSilkBean?) {
        helper?.setText(R.id.tv_content,item?.name)

        val tvAction = helper?.getView<TextView>(R.id.tv_action)
        val ivCover = helper?.getView<ImageView>(R.id.iv_cover)
        tvAction?.visibility = View.VISIBLE
        // Only isPut values 1 and 0 restyle the action label. Any other value, or a null item,
        // leaves the text and background the bound view already had.
        if (item?.isPut == 1){
            if (item.isEnable){
                tvAction?.setBackgroundResource(R.drawable.shape_4990_14r)
            }else{
                tvAction?.setBackgroundResource(R.drawable.shape_4990_14r_40a)
            }

            tvAction?.text = "上架"
        }else if (item?.isPut == 0){
            tvAction?.setBackgroundResource(R.drawable.shape_4b52_14r)
            tvAction?.text = "下架"
        }

        // A type outside 1 to 3, or a null item, leaves the cover image unchanged, so a reused
        // view keeps its previous icon.
        when(item?.type){
            1 ->{
                ivCover?.setImageResource(R.mipmap.icon_video_jinnang)
            }
            2 ->{
                ivCover?.setImageResource(R.mipmap.picture_img_jinnang)

            }
            3 ->{
                ivCover?.setImageResource(R.mipmap.picture_link_jinnang)
            }
        }
    }
}
