/*
 * Offers three live-stream actions: cancel, pause live and exit live. Every click on any of them
 * is handed unchanged to one registered listener, which decides what each view means. The dialog
 * never dismisses itself on a click. initParams places the window at the right edge in landscape
 * and at the bottom in portrait.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog

class LiveManageDialog : BaseBottomDialog(), OnClickListener {

    private var tv_cancel:TextView? = null
    private var tv_pause_live:TextView? = null
    private var tv_exit_live:TextView? = null
    companion object {
        private const val PAGE_SIZE = 15
    }

    protected var clickListener: OnItemClickListener? = null
    /**
     * Returns this dialog, so the call can be chained onto construction.
     */
    fun registerOnItemClickListener(listener: OnItemClickListener) :LiveManageDialog{
        this.clickListener = listener
        return this
    }

    override fun getResourceLayout(): Int {
        return R.layout.item_manage_live_layout
    }

    override fun initView(rootView: View) {
        tv_cancel = rootView.findViewById(R.id.tv_cancel)
        tv_pause_live = rootView.findViewById(R.id.tv_pause_live)
        tv_exit_live = rootView.findViewById(R.id.tv_exit_live)
        super.initView(rootView)
    }

    override fun initData() {
        tv_cancel?.setOnClickListener(this)
        tv_pause_live?.setOnClickListener(this)
        tv_exit_live?.setOnClickListener(this)
    }

    override fun initParams() {
        dialog?.window?.let {
            val params = it.attributes
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                // The landscape panel is half the screen width, so a 2400 px wide screen gives
                // 1200 px.
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.attributes = params
        }
        isCancelable = true
    }

    override fun onClick(v: View?) {
        // The cancel view also ends up here, so closing the dialog is left to the listener, and
        // the Boolean it returns is ignored.
        clickListener?.onItemClick(v)
    }

    interface OnItemClickListener {
        fun onItemClick(itemView: View?) :Boolean
    }
}
