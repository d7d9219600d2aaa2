/*
 * Shows the anchor's action menu of ten text items and forwards every tap unchanged to the single
 * registered OnItemClickListener, which must tell the items apart by view id. The dialog handles
 * no item itself, so even the close item only closes the dialog if the listener dismisses it.
 * initView sets the text colour and top icon of the microphone and camera items from the
 * constructor states, and setBtnSwitch lets the caller swap those icons after a toggle. In
 * portrait the dialog is a bottom sheet; in landscape it is a right-side panel half the screen
 * wide.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog

/**
 * 主播互动tab
 */
class MoreActionDialog(
    val videoState: Boolean,//摄像头状态
    val audioState: Boolean,//麦克风状态
) : BaseBottomDialog(), View.OnClickListener {

    /**
     * Each view field stays null until initView runs, so setBtnSwitch and initData act on nothing
     * if called earlier.
     */
    private var tv_close: TextView? = null
    private var tv_user_manage: TextView? = null
    private var tv_pause_live: TextView? = null
    private var tv_exit_live: TextView? = null
    private var tv_beauty: TextView? = null
    private var tv_filter: TextView? = null
    private var tv_switch_camera: TextView? = null
    private var tv_on_audio: TextView? = null
    private var tv_on_video: TextView? = null
    private var tv_post_message: TextView? = null

    /**
     * Only one listener is kept; with none registered, every tap is ignored.
     */
    protected var clickListener: OnItemClickListener? = null


    /**
     * Returns the dialog for chaining; a later call replaces the earlier listener.
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): MoreActionDialog {
        clickListener = listener
        return this
    }

    override fun getResourceLayout(): Int {
        return R.layout.user_manage_dialog_layout
    }

    override fun initParams() {
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            if (requireActivity().resources.configuration.orientation
                == Configuration.ORIENTATION_LANDSCAPE
            ) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                attributes.gravity = Gravity.RIGHT
                // Integer division truncates, so a 1081 px wide screen gives a 540 px panel.
                attributes.width = ScreenUtils.getScreenWidth() / 2
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                attributes.gravity = Gravity.BOTTOM
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = attributes
        }
        isCancelable = true
    }

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        tv_user_manage = rootView.findViewById(R.id.tv_user_manage)
        tv_pause_live = rootView.findViewById(R.id.tv_pause)
        tv_exit_live = rootView.findViewById(R.id.tv_exit)
        tv_beauty = rootView.findViewById(R.id.tv_user_beauty)
        tv_filter = rootView.findViewById(R.id.tv_user_filter)
        tv_switch_camera = rootView.findViewById(R.id.tv_user_camera_switch)
        tv_on_audio = rootView.findViewById(R.id.tv_user_audio_on)
        tv_on_video = rootView.findViewById(R.id.tv_user_camera_on)
        tv_post_message = rootView.findViewById(R.id.tv_post_message)//发消息

        super.initView(rootView)

        // The on state uses the color_333 text colour and the normal icon, and the off state uses
        // a fixed colour and the matching off icon. Both are set once here, when the views are
        // bound.
        if (videoState) {
            tv_on_video?.setTextColor(resources.getColor(R.color.color_333))
            tv_on_video?.setCompoundDrawablesWithIntrinsicBounds(null,
                resources.getDrawable(R.mipmap.more_action_audio_switch),
                null,
                null)
        } else {
            tv_on_video?.setTextColor(Color.parseColor("#FFFF2F37"))
            tv_on_video?.setCompoundDrawablesWithIntrinsicBounds(null,
                resources.getDrawable(R.mipmap.icon_video_off),
                null,
                null)
        }

        if (audioState) {
            tv_on_audio?.setTextColor(resources.getColor(R.color.color_333))
            tv_on_audio?.setCompoundDrawablesWithIntrinsicBounds(null,
                resources.getDrawable(R.mipmap.more_action_video_switch),
                null,
                null)
        } else {
            tv_on_audio?.setTextColor(Color.parseColor("#FFFF2F37"))
            tv_on_audio?.setCompoundDrawablesWithIntrinsicBounds(null,
                resources.getDrawable(R.mipmap.icon_audio_off),
                null,
                null)
        }
    }

    /**
     * Picks the item by the passed view's id, so the view must carry the microphone or camera item
     * id; any other id is ignored. Only the top icon changes, and the text colour set in initView
     * stays. It reads resources, so call it only while the fragment is attached. For example,
     * setBtnSwitch(false, microphoneItem) shows icon_audio_off.
     */
    fun setBtnSwitch(value: Boolean, view: View) {
        when (view.id) {
            R.id.tv_user_audio_on -> {
                if (value) {
                    tv_on_audio?.setCompoundDrawablesWithIntrinsicBounds(null,
                        resources.getDrawable(R.mipmap.more_action_video_switch),
                        null,
                        null)
                } else {
                    tv_on_audio?.setCompoundDrawablesWithIntrinsicBounds(null,
                        resources.getDrawable(R.mipmap.icon_audio_off),
                        null,
                        null)
                }
            }
            R.id.tv_user_camera_on -> {
                if (value) {
                    tv_on_video?.setCompoundDrawablesWithIntrinsicBounds(null,
                        resources.getDrawable(R.mipmap.more_action_audio_switch),
                        null,
                        null)
                } else {
                    tv_on_video?.setCompoundDrawablesWithIntrinsicBounds(null,
                        resources.getDrawable(R.mipmap.icon_video_off),
                        null,
                        null)
                }
            }
        }
    }

    /**
     * Every item, including close, routes to onClick, so the behaviour of all ten lives in the
     * registered listener.
     */
    override fun initData() {
        tv_close?.setOnClickListener(this)
        tv_user_manage?.setOnClickListener(this)
        tv_pause_live?.setOnClickListener(this)
        tv_exit_live?.setOnClickListener(this)
        tv_beauty?.setOnClickListener(this)
        tv_filter?.setOnClickListener(this)
        tv_switch_camera?.setOnClickListener(this)
        tv_on_audio?.setOnClickListener(this)
        tv_on_video?.setOnClickListener(this)
        tv_post_message?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The listener's Boolean result is not used here.
        clickListener?.onItemClick(v)
    }

    interface OnItemClickListener {
        /**
         * Receives the tapped view; callers branch on its id.
         */
        fun onItemClick(itemView: View): Boolean
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
