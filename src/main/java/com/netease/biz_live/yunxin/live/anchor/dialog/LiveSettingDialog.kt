/*
 * Shows a settings panel with microphone and camera switches whose starting positions come from
 * the constructor flags, and passes every switch change to the registered
 * OnItemCheckedChangeListener. initParams places the window at the bottom in portrait, or as a
 * right-side panel in landscape. initView binds the switches and the close text, and initData
 * wires their listeners. Tapping the close text dismisses the dialog, and nothing else is handled
 * here.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.ui.widget.SwitchButton
import com.netease.yunxin.lib_live_room_service.LiveRoomService

/**
 * 直播设置菜单栏
 */
class LiveSettingDialog(
    val activity: Activity,
    val canAudio: Boolean,
    val canVideo: Boolean,
) : BaseBottomDialog(), View.OnClickListener {

    //是否打开音频
    private var svAudio: SwitchButton? = null

    //是否打开视频
    private var svVideo: SwitchButton? = null

    /**
     * Close text, the only view this dialog reacts to itself, by dismissing.
     */
    private var tv_close: TextView? = null

    protected val roomService: LiveRoomService by lazy {
        LiveRoomService.sharedInstance()
    }

    protected var checkedListener: OnItemCheckedChangeListener? = null

    protected var clickListener: OnItemClickListener? = null

    /**
     * 注册条目监听
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): LiveSettingDialog {
        clickListener = listener
        return this
    }

    /**
     * 注册条目选中状态监听
     */
    fun setOnItemCheckedChangeListner(listener: OnItemCheckedChangeListener): LiveSettingDialog {
        // Returns the dialog so the call can be chained; only one listener is kept, so a later
        // call replaces the earlier one.
        checkedListener = listener
        return this
    }

    override fun getResourceLayout(): Int {
        return R.layout.live_init_dialog_layout
    }

    override fun initParams() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
            val attributes = window.attributes

            // Orientation is read from the hosting activity when the params are set. In landscape
            // the panel is 40% of the screen width at full height; for example, a 1920 px wide
            // screen gives 768 px after toInt truncates.
            if (requireActivity().resources.configuration.orientation
                == Configuration.ORIENTATION_LANDSCAPE
            ) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                attributes.gravity = Gravity.RIGHT
                attributes.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                attributes.gravity = Gravity.BOTTOM
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

            }
            window.attributes = attributes
        }
        // Lets a back press or an outside tap close the dialog.
        isCancelable = true
    }

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        svAudio = rootView.findViewById(R.id.sw_audio)
        svVideo = rootView.findViewById(R.id.sw_video)
        super.initView(rootView)
        svAudio?.check = canAudio//默认是否开启麦克风
        svVideo?.check = canVideo//默认是否开启摄像头
    }

    override fun initData() {
        tv_close?.setOnClickListener(this)
        // The lambdas read checkedListener at each change, so a listener set after this point
        // still gets events, and with none set the changes are dropped.
        svAudio?.setOnChangedListener { v, checkState ->
            checkedListener?.oncheckedChanged(v, checkState)
        }
        svVideo?.setOnChangedListener { v, checkState ->
            checkedListener?.oncheckedChanged(v, checkState)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id that never matches, so nothing happens.
        if (v?.id == R.id.tv_close) {
            dismiss()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(itemView: View): Boolean
    }

    interface OnItemCheckedChangeListener {
        fun oncheckedChanged(itemView: View, state: Boolean)
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
