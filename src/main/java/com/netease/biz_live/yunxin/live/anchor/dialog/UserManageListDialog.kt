/*
 * Shows a sheet of actions for the sender of a chat room message and applies mute or shield
 * changes through LiveRoomService. When the dialog starts, initData asks the service for the
 * sender's current state, and setUserState stores both flags and relabels the two toggle buttons
 * to match. A tap on either toggle closes the dialog and sends a change whose status comes from
 * the stored flag. Taps on any other view go to the registered OnItemClickListener. initParams
 * makes the window a right-side panel in landscape and a full-width bottom sheet in portrait.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

class UserManageListDialog(val message: ChatRoomMessage) : BaseBottomDialog(), View.OnClickListener {
    protected var clickListener: OnItemClickListener? = null
    /**
     * Set only by setUserState from the server reply, so until that reply arrives both flags stay
     * false and a toggle tap sends status 0.
     */
    protected var isMute = false
    protected var isShield = false

    interface OnItemClickListener {
        fun onItemClick(itemView: View?): Boolean
    }

    companion object {
        private const val PAGE_SIZE = 15
    }

    /**
     * Returns the dialog itself so registration can be chained onto construction.
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): UserManageListDialog {
        clickListener = listener
        return this
    }

    override fun getResourceLayout(): Int {
        return R.layout.user_click_dialog_layout
    }

    private var tv_close: TextView? = null
    private var tv_reply: TextView? = null
    private var tv_link_audio: TextView? = null
    private var tv_link_video: TextView? = null
    private var tv_mute: TextView? = null
    private var tv_shield: TextView? = null

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        tv_reply = rootView.findViewById(R.id.tv_reply_ta)
        tv_link_audio = rootView.findViewById(R.id.tv_link_audio)
        tv_link_video = rootView.findViewById(R.id.tv_video_link)
        tv_mute = rootView.findViewById(R.id.tv_mute_ta)
        tv_shield = rootView.findViewById(R.id.tv_shield_ta)
        super.initView(rootView)
    }

    /**
     * Each flag changes together with its label, so the label on screen matches the status the
     * next tap will send.
     */
    private fun setUserState(bean: UserRulerBean) {
        if(bean.mute) {
            isMute = true
            tv_mute?.text = "解除禁言"
        }else {
            isMute = false
            tv_mute?.text = "禁言用户"
        }
        if(bean.shield) {
            isShield = true
            tv_shield?.text = "解除屏蔽"
        }else {
            isShield = false
            tv_shield?.text = "屏蔽用户"
        }
    }

    override fun initData() {
        // The state request only starts here; its reply comes later through the callback, which
        // then relabels the buttons.
        getUserMsg()
        tv_close?.setOnClickListener(this@UserManageListDialog)
        tv_reply?.setOnClickListener(this@UserManageListDialog)
        tv_link_audio?.setOnClickListener(this@UserManageListDialog)
        tv_link_video?.setOnClickListener(this@UserManageListDialog)
        tv_mute?.setOnClickListener(this@UserManageListDialog)
        tv_shield?.setOnClickListener(this@UserManageListDialog)
    }

    private fun getUserMsg() {
        val map = mutableMapOf<String, Any>()
        // The first three characters of fromAccount are cut off to form the userId, e.g. "abc123"
        // becomes "123"; an account shorter than three characters makes substring throw.
        var userId = message.fromAccount
        userId = userId.substring(3)
        map["userId"] = userId
        LiveRoomService.sharedInstance()
            .getUserLiveState(map, object : NetRequestCallback<UserRulerBean?>() {
                override fun success(info: UserRulerBean?) {
                    setUserState(info!!)
                }

                override fun error(code: Int, msg: String) {

                }
            })
    }

    /* type 1-禁言，2-黑名单 */
    private fun changeUserRuler(type: Int, status: Int) {
        // The result is shown only as a toast, and neither the flags nor the labels are updated
        // after the change.
        val map = mutableMapOf<String, Any>()
        var userId = message.fromAccount
        userId = userId.substring(3)
        map["userId"] = userId
        map["status"] = status
        map["type"] = type
        LiveRoomService.sharedInstance()
            .manageUserRuler(map, object : NetRequestCallback<String>() {
                override fun success(info: String?) {
                    ToastUtils.showShort("操作成功")
                }

                override fun error(code: Int, msg: String) {
                    ToastUtils.showShort("操作失败")
                }

            })
    }

    override fun initParams() {
        val window: Window? = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            // In landscape the width is half the screen, e.g. 2400 px gives 1200, at full height.
            if(requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }else {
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
        when (v?.id) {
            // The dialog is dismissed before the request, so the toast appears after the sheet is
            // gone; isMute true calls changeUserRuler(1, 1) and false calls changeUserRuler(1, 0).
            R.id.tv_mute_ta -> {
                dismiss()
                if(isMute) {
                    changeUserRuler(1, 1)
                }else {
                    changeUserRuler(1, 0)
                }
            }
            // Uses the same pattern with type 2: isShield true sends status 1 and false sends 0.
            R.id.tv_shield_ta -> {
                dismiss()
                if(isShield) {
                    changeUserRuler(2, 1)
                }else {
                    changeUserRuler(2, 0)
                }
            }
            else -> {
                // Close, reply and both link buttons end up here; the listener's Boolean is
                // ignored, so the dialog stays open unless the listener dismisses it.
                clickListener?.onItemClick(v)
            }
        }
    }
}
