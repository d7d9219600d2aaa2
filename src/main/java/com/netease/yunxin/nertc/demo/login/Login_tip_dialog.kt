/*
 * Shows a non-cancellable, centered dialog of fixed width with a caller-supplied message and a
 * label that counts down the seconds of a 31-second timer. setContent must be called before the
 * view is created, because initView reads the text only once. The timer is built with the view,
 * started in onStart, and cancelled and dropped in onDismiss.
 */
package com.netease.yunxin.nertc.demo.login

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.netease.yunxin.nertc.demo.basic.R
import com.netease.yunxin.nertc.demo.util.SpUtils

/**
 * 登录提示弹框
 */

class Login_tip_dialog : DialogFragment() {

    protected var contentStr: String? = null
    private var countDown: Int = 0
    private var timeCount: TimeCount? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.login_tip_dialog, container,false)
        initView(rootView)
        return rootView
    }


    private fun initView(rootView: View?) {
        if (rootView == null) return

        rootView.findViewById<TextView>(R.id.tv_content).text = contentStr

        // Created once per view; onStart starts it, so each later onStart before dismissal
        // restarts the countdown from the full 31000 ms.
        timeCount = TimeCount(31000, 1000)

    }

    override fun onStart() {
        super.onStart()
        initParams()
        timeCount?.start()

    }

    /**
     * 设置显示的文本内容
     */
    fun setContent(content: String?): Login_tip_dialog {
        contentStr = content
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timeCount?.cancel()
        // With the timer nulled, a later onStart has nothing to restart.
        timeCount = null
    }

    /**
     * 初始化显示的参数
     */
    private fun initParams() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_60080808)

            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = SpUtils.dp2pix(requireContext(), 245f) //定义宽度

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT //定义高度
            window.attributes = params
        }

        // With isCancelable false, back presses and outside touches do not dismiss the dialog.
        isCancelable = false
    }


    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {


            // Integer division truncates, so a tick with 30999 ms left gives 30, shown as "30s".
            val time = millisUntilFinished / 1000
            Log.d("xn", "倒计时：" + time)
            countDown = time.toInt()
            // The view may already be gone when a tick arrives, which is why the lookup uses safe
            // calls.
            view?.findViewById<TextView>(R.id.tv_count_time)?.text =  countDown.toString() + "s"
        }

        override fun onFinish() {
            Log.d("xn", "finish")
            // Only the field is reset; the label keeps the last value that onTick wrote.
            countDown = 0


        }
    }
}
