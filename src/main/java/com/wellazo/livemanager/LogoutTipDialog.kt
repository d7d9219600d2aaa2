/*
 * Shows a full-screen logout prompt whose confirm button signs the user out of the NIM client,
 * clears the stored login keys and opens LoginActivity. Callers fill in the texts and listeners
 * through the chained setters before the view is created, because initView reads them only once,
 * from onCreateView. When the stored live flag is set, the confirm button starts disabled and
 * TimeCount enables it after the countdown; otherwise it is enabled at once. Dismissal destroys
 * the LiveRoomService only when that live flag is off, and onDestroy cancels both timers.
 */
package com.wellazo.livemanager

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.login.LoginActivity

/**
 * This is a single shared instance. It keeps the context passed on the first getInstance call, and
 * that context later launches LoginActivity. A dialog the system recreates (rotation, restored
 * process) has no such context and uses its own.
 */
class LogoutTipDialog private constructor(context: Context?) : DialogFragment() {
    /**
     * The no-argument constructor lets the framework re-create the fragment from saved state; such
     * an instance has a null hostContext.
     */
    constructor() : this(null)

    companion object {
        @Volatile
        private var instance: LogoutTipDialog? = null
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // under it, so only one instance is ever built. The context argument is used only by the
        // call that builds the instance; later calls ignore it.
        fun getInstance(context: Context): LogoutTipDialog {
            if (instance == null) {
                synchronized(
                    LogoutTipDialog::class.java
                ) {
                    if (instance == null) {
                        instance = LogoutTipDialog(context)
                    }
                }
            }
            return instance as LogoutTipDialog
        }
    }

    protected val roomService by lazy { LiveRoomService.sharedInstance() }
    protected var hostContext: Context? = context
    protected var titleStr: String? = null
    protected var contentStr: String? = null
    protected var positiveStr: String? = null
    protected var negativeStr: String? = null
    protected var positiveStrColor: Int? = null
    protected var positiveListener: View.OnClickListener? = null
    protected var negativeListener: View.OnClickListener? = null
    protected var tvPositive:TextView? = null
    /**
     * Seconds the confirm button stays disabled while live; it is read when the view is created,
     * so setCountDown must be called before the dialog is shown.
     */
    protected var countdown = 0
    /**
     * Cleared in onDismiss; apart from that, only setIsShow changes it.
     */
    var isShow:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomDialogTheme)
        // Runs on each onCreate, so a re-created dialog sets the service up again with its new
        // activity.
        LiveRoomService.sharedInstance().setupWithOptions(requireActivity(), "YOUR_APP_KEY")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.view_dialog_logout_tip_layout, container, false)
        // One extra second is added so the label can count through all countdown seconds; for
        // countdown 3 the timer runs 4000 ms and ticks about once a second. The timer is only
        // built here; initView starts it, and only when the live flag is set.
        timeCount = TimeCount((countdown+1) * 1000L,1000)
        initView(view)
        return view
    }
    private var timeCount:TimeCount?=null
     /**
      * Builds the five-second auto-dismiss timer once and reuses it; calling this again restarts
      * it from five seconds.
      */
     fun initDismissTimeCount(){
         if (dismissTimeCount==null) dismissTimeCount = DismissTimeCount(5000,1000)
         dismissTimeCount!!.start()
     }
    private var dismissTimeCount:DismissTimeCount?=null

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
             // Remaining time is truncated to whole seconds, so 2500 ms shows as 2s.
             var millsRemains = millisUntilFinished/1000
            Log.e("xn","倒计时："+millsRemains)
            tvPositive?.text="${millsRemains}s"
        }
        override fun onFinish() {
            Log.d("xn","finish")
            // When the wait ends, the button is enabled and given the same colour initView uses
            // for the not-live state.
            tvPositive?.isEnabled = true
            tvPositive?.setTextColor(resources.getColor(R.color.color_3f89fc))
            tvPositive?.text = "下线"
        }
    }

    inner class DismissTimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millis: Long) {
            Log.e("xn","倒计时："+(millis/1000))

        }
        override fun onFinish() {
            Log.e("xn","finish")
            // dismiss leads to onDismiss below, so the room service may also be destroyed at this
            // point.
            dismiss()
        }
    }


    private fun initView(rootView: View?) {
        if (rootView == null) {
            return
        }
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_dialog_title)
        tvTitle.text = titleStr
        val tvContent = rootView.findViewById<TextView>(R.id.tv_dialog_content)
        tvContent.text = contentStr
        tvPositive = rootView.findViewById<TextView>(R.id.tv_dialog_positive)
        tvPositive?.text = positiveStr
        if (positiveStrColor != null) {
            tvPositive?.setTextColor(positiveStrColor!!)
        }

        if (tvPositive!=null){
            tvPositive!!.setOnClickListener {
                // Signs out of the NIM client first, then blanks the stored token and ids so the
                // session is not restored from storage.
                val loginService = NIMClient.getService(AuthService::class.java)
                loginService.logout()
                //清除用户登录信息
                spUtil.putString("SP_KEY_USER_TOKEN", "");
                spUtil.putString("SP_KEY_USER_ID", "");
                spUtil.putString("SP_key_im_id", "");
                spUtil.putString("SP_key_user_im_token", "");
                // The live flag is not reset here, so the onDismiss that follows this click keeps
                // the LiveRoomService.
                if (spUtil.getBoolean("SP_user_live_ing",false)){
                    //当前在直播间内部，需要finish它
                    MyApp.mCurrentActivity?.get()?.finish()
                }
                // hostContext is the context from the first getInstance call; a re-created dialog
                // falls back to its own context.
                startActivity(Intent(hostContext ?: requireContext(),LoginActivity::class.java))
                dismiss()
            }
        }

        val tvNegative = rootView.findViewById<TextView>(R.id.tv_dialog_negative)
        tvNegative.text = negativeStr
        tvNegative.setOnClickListener {
            // The optional listener runs only after dismiss has already been requested.
            dismiss()
            if (negativeListener != null) {
                negativeListener!!.onClick(it)
            }
        }
        // While live, logout waits for the countdown: the button stays disabled and grey until
        // TimeCount.onFinish.
        if (spUtil.getBoolean("SP_user_live_ing",false)){
            timeCount?.start()
            tvPositive?.isEnabled = false
            tvPositive?.setTextColor(resources.getColor(R.color.color_c8c8c8))
        }else{
            tvPositive?.isEnabled = true
            tvPositive?.setTextColor(resources.getColor(R.color.color_3f89fc))
        }
    }

    fun setTitle(title: String?): LogoutTipDialog {
        titleStr = title
        return this
    }

    fun setIsShow(isShow:Boolean){
        this.isShow = isShow
    }

    fun setContent(content: String?): LogoutTipDialog {
        contentStr = content
        return this
    }

    fun setCountDown(count:Int):LogoutTipDialog{
        countdown = count
        return this
    }

    fun setPositive(
        positive: String?,
        listener: View.OnClickListener?
    ): LogoutTipDialog {
        positiveStr = positive
        positiveListener = listener
        return this
    }

    fun setPositive(
        positive: String?,
        color: Int,
        listener: View.OnClickListener?
    ): LogoutTipDialog {
        positiveStr = positive
        positiveListener = listener
        positiveStrColor = color
        return this
    }

    fun setNegative(
        negative: String?,
        listener: View.OnClickListener?
    ): LogoutTipDialog {
        negativeListener = listener
        negativeStr = negative
        return this
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The service is destroyed only when the user is not live, so a live session keeps its
        // room service.
        isShow = false
        if (!spUtil.getBoolean("SP_user_live_ing",false)){
            //没有上线
            LiveRoomService.destroyInstance()//销毁一下这个service
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the full-screen size is applied here;
        // initParams returns quietly when there is no dialog window.
        initParams()
    }
    protected fun initParams() {
        val window = dialog?.window ?: return
        val wl = window.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = wl
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so that no tick or finish touches the views or calls dismiss
        // after the fragment is destroyed.
        if (timeCount!=null){
            timeCount?.cancel()
        }
        dismissTimeCount?.cancel()

    }

}
