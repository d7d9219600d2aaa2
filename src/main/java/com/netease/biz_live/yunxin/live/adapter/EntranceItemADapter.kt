/*
 * Binds entrance items into list rows. A null item, or one with a null id, shows a tappable empty
 * placeholder; any other item shows a content card. The card's label and icon depend on the item's
 * type, and live entries with status 1 also get a red ring and two animated GIFs. A shared enable
 * flag, changed through setAdapterIsEnable, puts a foreground overlay on every content card and
 * rebinds all rows. Taps on the placeholder go to the one registered listener.
 */
package com.netease.biz_live.yunxin.live.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.nertc.demo.ext.loadCircleImage
import com.netease.yunxin.nertc.demo.ext.loadGif

class EntranceItemADapter(datas: List<EntranceDialogItem?>?, layoutId: Int = R.layout.layout_item_entrance
) : BaseQuickAdapter<EntranceDialogItem, BaseViewHolder?>(layoutId, datas) {
    /**
     * Read on every bind; when false, each content card gets the bg_20a_000 foreground drawable.
     */
    protected var isEnable = true
    protected var mListener: OnEmptyClickListener? = null
    fun setOnEmptyClickListener(listener: OnEmptyClickListener) {
        mListener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: EntranceDialogItem?) {
        val imgEmpty = helper?.getView<ImageView>(R.id.iv_empty)
        val cl = helper?.getView<ConstraintLayout>(R.id.cl_content)
        val ivGifBg = helper?.getView<ImageView?>(R.id.iv_gif_bg)
        val ivGif = helper?.getView<ImageView?>(R.id.iv_gif)
        // The placeholder listener is set again on every bind; if no listener is registered, the
        // tap does nothing.
        imgEmpty?.setOnClickListener(View.OnClickListener { v: View? ->
            mListener?.onEmptyClick()
        })
        // The foreground is set or cleared on every bind, so a recycled row never keeps the
        // previous row's overlay.
        if (!isEnable) {
            cl?.foreground = (mContext?.resources?.getDrawable(R.drawable.bg_20a_000))
        } else {
            //恢复
            cl?.foreground = null
        }
        // The placeholder branch leaves the content views as they were but hides them, so they are
        // fully reset only when a real item is bound again.
        if (item == null || item.id == null) {
            cl?.visibility = View.GONE
            imgEmpty?.visibility = View.VISIBLE
        } else {
            cl?.visibility = View.VISIBLE
            imgEmpty?.visibility = View.GONE
            val mImageView = helper?.getView<ImageView>(R.id.iv_type)
            helper?.setText(R.id.tv_title, item?.title)
            val type = item?.type
            if (type != null) {
                // Type 0 is a live entry. Types 1–3 share the "导办" label with different icons.
                // Other values set no label or icon. A recycled row first loses a live row's red
                // ring and GIFs.
                mImageView?.background = mContext?.resources?.getDrawable(R.drawable.room_entrance_icon)
                ivGifBg?.visibility = View.INVISIBLE
                ivGif?.visibility = View.GONE
                when (type) {
                    0 -> {
                        mImageView?.loadCircleImage(item?.cover)
                        helper?.setText(R.id.tv_type, "直播")
                        val status = item?.status
                        // Only a status of exactly 1 counts as live; a null status or any other
                        // value removes the ring and hides both GIFs.
                        if (status != null && status == 1) {
                            mImageView?.background = mContext?.resources?.getDrawable(R.drawable.circle_red_1)
                            ivGifBg?.visibility = View.VISIBLE
                            ivGif?.visibility = View.VISIBLE
                            ivGifBg?.loadGif(R.drawable.ic_living_bg)
                            ivGif?.loadGif(R.drawable.ic_living)

                        } else {
                            mImageView?.background = null
                            ivGifBg?.visibility = View.INVISIBLE
                            ivGif?.visibility = View.GONE
                        }
                    }
                    1 -> {
                        helper?.setText(R.id.tv_type, "导办")
                        mImageView?.setImageResource(R.drawable.ic_icon_entrance_video)
                    }
                    2 -> {
                        helper?.setText(R.id.tv_type, "导办")
                        mImageView?.setImageResource(R.drawable.ic_icon_entrance_img)
                    }
                    3 -> {
                        mImageView?.setImageResource(R.drawable.ic_icon_entrance_link)
                        helper?.setText(R.id.tv_type, "导办")
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row so that rows already on screen pick up the new flag.
     */
    fun setAdapterIsEnable(enable: Boolean) {
        isEnable = enable
        notifyDataSetChanged()
    }

    /**
     * Called with no arguments when the empty placeholder is tapped.
     */
    interface OnEmptyClickListener {
        fun onEmptyClick()
    }
}
