/*
 * Shows a full-screen dialog with a single confirm button after the live has been ended by an SDK
 * notice. Tapping the button dismisses the dialog and then calls the listener set through
 * setNegative. On every dismiss the dialog clears isShow and, when the shared preference flag
 * "SP_user_live_ing" is false, destroys the LiveRoomService instance. The companion object hands
 * out one shared dialog, created lazily on the first getInstance call.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.netease.biz_live.R
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_network_kt.network.spUtil

/**
 * 收到结束直播SDK通知后 退出直播提示弹窗
 */
class ReceiveExitMsgDialog(context: Context? = null) : DialogFragment() {
    protected var activityContext: Context? = context
    protected var negativeListener: View.OnClickListener? = null
    var isShow = false

    /**
     * Widens the window to fill the screen in both directions. It is called from onStart because
     * the dialog's window exists by then, and the null check skips resizing when there is no
     * dialog.
     */
    protected fun initParams() {
        val window = dialog?.window
        if (window != null) {
            val wl = window.attributes
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = wl
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.view_dialog_receive_end_live_layout, container, false)

        initView(root)
        return root
    }

    private fun initView(rootView: View?) {
        if (rootView == null) {
            return
        }
        // dismiss() runs before the listener, so the onDismiss cleanup (which may destroy
        // LiveRoomService) has already happened when the listener sees the click.
        val tvDialogSure: TextView = rootView.findViewById(R.id.tv_dialog_sure)
        tvDialogSure.setOnClickListener {
            dismiss()
            negativeListener?.onClick(it)
        }
    }

    /**
     * Returns this so calls can chain, for example getInstance(ctx).setNegative(l).
     */
    fun setNegative(listener: View.OnClickListener?): ReceiveExitMsgDialog {
        negativeListener = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleanup runs before super.onDismiss, so the preference check and any destroy finish
        // before the base class handles the dismissal.
        isShow = false
        // 不在直播中时释放直播房间服务
        if (!spUtil.getBoolean("SP_user_live_ing", false)) {
            LiveRoomService.destroyInstance()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        initParams()

    }

    companion object {
        @Volatile
        private var instance: ReceiveExitMsgDialog? = null

        fun getInstance(context: Context): ReceiveExitMsgDialog {
            if (instance == null) {
                synchronized(ReceiveExitMsgDialog::class.java) {
                    if (instance == null) {
                        instance = ReceiveExitMsgDialog(context)
                    }
                }
            }
            return instance!!
        }
    }

}
