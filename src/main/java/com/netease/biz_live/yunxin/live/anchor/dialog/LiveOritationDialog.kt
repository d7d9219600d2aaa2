/*
 * Lets the anchor switch the given activity between portrait and landscape. Each of the three
 * views is wired in initData to onClick. Portrait and landscape change the activity's requested
 * orientation only when the current orientation differs, and then dismiss the dialog. Close only
 * dismisses. initParams shapes the window as a right-side panel in landscape and a short bottom
 * strip in portrait.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.yunxin.lib_live_room_service.LiveRoomService

/**
 * activity is the one whose requested orientation is changed, and it must be non-null.
 */
class LiveOritationDialog(val activity: Activity) : BaseBottomDialog(), OnClickListener {

    private var tv_portrait:TextView? = null
    private var tv_close: TextView? = null
    private var tvLanscape:TextView? = null

    protected val roomService by lazy {
        LiveRoomService.sharedInstance()
    }

    protected var clickListener: OnItemClickListener? = null
    fun registerOnItemClickListener(listener: OnItemClickListener) :LiveOritationDialog{
        this.clickListener = listener
        return this
    }

    companion object {
        private const val PAGE_SIZE = 15
    }

    override fun getResourceLayout(): Int {
        return R.layout.live_oritation_dialog_layout
    }

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        tv_portrait = rootView.findViewById(R.id.tv_portrait)
        tvLanscape = rootView.findViewById(R.id.tv_landscape)
        super.initView(rootView)
    }

    override fun initData() {
        tv_close?.setOnClickListener(this)
        tv_portrait?.setOnClickListener(this)
        tvLanscape?.setOnClickListener(this)
    }

    override fun initParams() {
        dialog?.window?.let {
            val params = it.attributes
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                // The width is derived from the screen height here, so a height of 1080 px gives a
                // 540 px wide panel.
                params.width = ScreenUtils.getScreenHeight() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The strip is a fifth of the screen height, so 2400 px gives 480 px.
                params.height = ScreenUtils.getScreenHeight() / 5
            }
            it.attributes = params
        }
        isCancelable = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                dismiss()
            }

            R.id.tv_portrait -> {
                // If the activity is already in portrait, the tap only closes the dialog.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                dismiss()
            }

            R.id.tv_landscape -> {
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // SENSOR_LANDSCAPE allows either landscape rotation, chosen by the device
                    // sensor.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                dismiss()
            }

        }
    }

    interface OnItemClickListener {
        fun onItemClick(itemView: View?) :Boolean
    }

}
