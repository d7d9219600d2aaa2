/*
 * Binds the silk-bag file list, showing each file's name, a cover icon chosen by file type, and a
 * one-based order number. Tapping the show button passes the item and its position at click time
 * to the listener set through setOnChildBtnListener.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.bean.FileItem

/**
 * 锦囊列表adapter
 */
class SilkItemAdapter(
    datas: MutableList<FileItem>?,
    layoutId: Int = R.layout.item_silk
) : BaseQuickAdapter<FileItem, BaseViewHolder>(layoutId, datas) {
    override fun convert(helper: BaseViewHolder?, item: FileItem?) {
        helper?.setText(R.id.tv_content, item?.name)
        val tvShow = helper?.getView<TextView>(R.id.tv_show)
        val imgCover = helper?.getView<ImageView>(R.id.iv_cover)

        // Types 1, 2 and 3 each map to their own icon. Any other type sets no image, so a recycled
        // row keeps the icon it showed before.
        when (item?.type) {
            1 -> imgCover?.setImageResource(R.mipmap.icon_video_jinnang)
            2 -> imgCover?.setImageResource(R.mipmap.picture_img_jinnang)
            3 -> imgCover?.setImageResource(R.mipmap.picture_link_jinnang)
        }

        // The position is read when the tap happens, not when the row is bound.
        tvShow?.setOnClickListener {
            listener?.invoke(item!!, helper?.adapterPosition)
        }

        //设置排序
        helper?.setText(R.id.tv_sort_index,"${helper?.adapterPosition!! + 1}")
    }

    /**
     * Receives the file and its position. While it is null, taps do nothing.
     */
    var listener: ((item: FileItem, position: Int?) -> Unit)? = null

    fun setOnChildBtnListener(onItemListener: (item: FileItem, position: Int?) -> Unit) {
        this@SilkItemAdapter.listener = onItemListener
    }

}
