/*
 * Shows a small sheet with close, picture and video buttons and passes each tap to a registered
 * OnItemClickListener. initView finds the three views and initData makes this dialog their click
 * handler. initParams places the window as a right half-screen panel in landscape and a full-width
 * bottom sheet in portrait. Before it forwards a tap, onClick builds a timestamped .jpg path under
 * the app's external files directory and creates its temp folder if needed.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import java.io.File

class VideoMsgDialog(val activity: Activity) : BaseBottomDialog(), View.OnClickListener {
    protected var clickListener: OnItemClickListener? = null
    /**
     * Because of lazy, the service singleton is fetched on the first use of roomService, not when
     * the dialog is built.
     */
    protected val roomService by lazy { LiveRoomService.sharedInstance() }

    interface OnItemClickListener {
        fun onItemClick(itemView: View?): Boolean
    }

    companion object {
        private const val PAGE_SIZE = 15
    }

    /**
     * Returns the dialog itself so registration can be chained.
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): VideoMsgDialog {
        clickListener = listener
        return this
    }

    override fun getResourceLayout(): Int {
        return R.layout.video_msg_dialog_layout
    }

    private var tv_close: TextView? = null
    private var tvPicture: TextView? = null
    private var tvVideo: TextView? = null

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        tvPicture = rootView.findViewById(R.id.tv_picture_send)
        tvVideo = rootView.findViewById(R.id.tv_video_send)
        super.initView(rootView)
    }

    override fun initData() {
        tv_close?.setOnClickListener(this)
        tvPicture?.setOnClickListener(this)
        tvVideo?.setOnClickListener(this)

    }

    override fun initParams() {
        val window: Window? = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = params
        }
        isCancelable = true
    }

    override fun onClick(v: View?) {

        // The name comes from System.currentTimeMillis(), so each tap gets a new file name.
        val file =
            File(
                activity.getExternalFilesDir(null),
                "/temp/" + System.currentTimeMillis() + ".jpg"
            )
        // The same path is built for every button, close included, and mkdirs creates the whole
        // temp folder chain the first time.
        if (!file.parentFile!!.exists()) {
            file.parentFile!!.mkdirs()
        }
        val uri = Uri.fromFile(file)

        // Each button reaches the listener with its own view, and the returned Boolean is ignored.
        clickListener?.onItemClick(v)
    }
}
