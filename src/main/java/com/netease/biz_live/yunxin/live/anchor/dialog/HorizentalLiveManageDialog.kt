/*
 * Shows a small bottom dialog for managing a landscape live session, with cancel, pause and exit
 * views. initView finds the views, and initData sends every click to this dialog's onClick, which
 * passes the clicked view to a single registered OnItemClickListener. The caller tells the actions
 * apart by the view it receives. initParams sizes the window to a narrow bar at the bottom of the
 * screen.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.utils.SpUtils

/**
 * 横屏直播管理弹窗
 *
 */
class HorizentalLiveManageDialog : BaseBottomDialog(), View.OnClickListener {
    companion object {
        private const val PAGE_SIZE = 15
    }

    private var tv_cancel: TextView? = null
    private var tv_pause_live: TextView? = null
    private var tv_exit_live: TextView? = null

    protected var clickListener: OnItemClickListener? = null // 点击事件监听器
    /**
     * Returns the dialog itself so registration can be chained with other calls on the dialog.
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): HorizentalLiveManageDialog {
        clickListener = listener
        return this
    }

    override fun getResourceLayout(): Int {
        return R.layout.item_manage_live_layout_horizental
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
        val params: WindowManager.LayoutParams
        val window = dialog?.window
        if (window != null) {
            params = window.attributes
            window.setBackgroundDrawableResource(R.drawable.bg_white_23r)
            params.gravity = Gravity.BOTTOM
            // Narrower than the screen by 46 dp; if dp2pix turns 46 dp into 138 px on a 1080 px
            // screen, the width is 942 px.
            params.width = ScreenUtils.getScreenWidth() - SpUtils.dp2pix(requireContext(),46F)
            params.height = SpUtils.dp2pix(requireContext(),50F)
            window.attributes = params
        }
        isCancelable = true
    }

    /**
     * With no listener registered, clicks do nothing, and the dialog does not dismiss itself here.
     * The Boolean from onItemClick is ignored.
     */
    override fun onClick(v: View?) {
        if (null != clickListener) {
            clickListener!!.onItemClick(v)
        }
    }

    interface OnItemClickListener {
        /**
         * The returned Boolean is not used by this dialog.
         */
        fun onItemClick(itemView: View?): Boolean
    }
}
