/*
 * Shows a dialog where the anchor turns a repeating room announcement on or off, picks how often
 * it repeats and edits its text, storing the result through LiveRoomService. When the view is
 * built, the dialog fetches the current announcement, which sets the switch, interval and text and
 * decides whether Save adds a new announcement or updates the existing one. Save checks the
 * interval and text, then sends cycleTime, status 1 and title. Turning the switch off calls
 * closeAnnounce at once. The outcomes reach the registered OnAnnouncePostListner through
 * postAnnounce, and cycleSeconds and isAddAnnounce are shared by the fetch, the time picker and
 * the save path.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.LiveAnnounceTimeDialog
import com.netease.biz_live.yunxin.live.audience.utils.InputUtils
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.ui.widget.SwitchButton
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.taldavan.ext.stringForTime2
import kotlinx.android.synthetic.main.live_announce_dialog_layout.*

class LiveAnnounceDialog(private val activity: Activity) : BaseBottomDialog(), View.OnClickListener {

    /**
     * 循环时间间隔（秒）
     */
    private var cycleSeconds: Long = -1L

    /**
     * 是否添加公告
     */
    private var isAddAnnounce = true

    /**
     * 公告回调
     */
    interface OnAnnouncePostListner {
        /**
         * Callers pass these values for needDelay: add passes true, update passes whether the text
         * is unchanged, and the fetch with status 0 and closing both pass false.
         */
        fun postAnnounce(senconds: Int, content: String, needDelay: Boolean)
    }

    // Only one listener is held, so a second call to addOnAnnouncePostListener replaces the first.
    private var listener: OnAnnouncePostListner? = null

    fun addOnAnnouncePostListener(announcePostListner: OnAnnouncePostListner) {
        this.listener = announcePostListner
    }

    private var tv_close: TextView? = null
    private var svAnnounce: SwitchButton? = null
    private var tvChoseLoopTime: TextView? = null
    private var inputContent: AppCompatEditText? = null
    private var tvInputCount: TextView? = null
    private var btnSave: Button? = null
    // Holds the title loaded from the server, and updateAnnounce compares the saved text against
    // it.
    private var currentContent: String? = null
    private var announceInfo: ConstraintLayout? = null

    protected val roomService: LiveRoomService by lazy { LiveRoomService.sharedInstance() }
    override fun getResourceLayout() = R.layout.live_announce_dialog_layout

    // The views are bound before super.initView runs. The switch starts off and the detail form
    // hidden until the fetch answers, so if there is no announcement or the fetch fails, the form
    // stays collapsed.
    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        svAnnounce = rootView.findViewById<SwitchButton>(R.id.sw_audio)
        announceInfo = rootView.findViewById<ConstraintLayout>(R.id.announce_info)
        tvChoseLoopTime = rootView.findViewById(R.id.tv_loop_time_chose)
        inputContent = rootView.findViewById(R.id.et_input)
        btnSave = rootView.findViewById(R.id.btn_save)
        tvInputCount = rootView.findViewById(R.id.tv_input_count)
        super.initView(rootView)
        svAnnounce?.setCheck(false)
        announceInfo?.visibility = View.GONE
        getAnnounce()
    }

    // A null body or any status other than 0 or 1 changes nothing. Isn't isAddAnnounce then left
    // at its current value, which is true on a fresh dialog?
    private fun getAnnounce() {
        roomService.getAnnounce(object : NetRequestCallback<AnnounceBean>() {
            override fun success(info: AnnounceBean?) {
                info?.let {
                    if (info.status == 0) {
                        // On a fresh dialog cycleSeconds is still -1 here, because only the status
                        // 1 branch and the time picker set it.
                        listener?.postAnnounce(cycleSeconds.toInt(), "", false)
                        announceInfo?.visibility = View.GONE
                        svAnnounce?.setCheck(false)
                        isAddAnnounce = false
                    } else if (info.status == 1) {
                        isAddAnnounce = false
                        announceInfo?.visibility = View.VISIBLE
                        svAnnounce?.setCheck(true)
                        tvChoseLoopTime?.text = info.cycleTime.toLong().stringForTime2()
                        // Storing the server interval makes the time picker open at it and lets
                        // Save pass the 60-second check without picking a new time.
                        cycleSeconds = info.cycleTime.toLong()
                        inputContent?.setText(info.title)
                        currentContent = info.title
                    }
                }

            }

            // Only error code 9450 keeps Save on the add path; any other failure makes a later
            // Save call updateAnnounce.
            override fun error(code: Int, msg: String) {
                if (code == 9450) {
                    isAddAnnounce = true
                } else {
                    isAddAnnounce = false
                }
            }
        })
    }

    // On success it shows the server's text, notifies the listener with needDelay true and closes.
    // On error it shows the message and still closes, so the user has to reopen the dialog to
    // retry.
    private fun setAnnounce(params: MutableMap<String, Any>) {
        roomService.addAnnounce(params, object : NetRequestCallback<String>() {
            override fun success(info: String?) {
                ToastUtils.showShort(info)
                // et_input is the synthetic lookup of the same edit field held in inputContent.
                listener?.postAnnounce(cycleSeconds.toInt(), et_input.text.toString(), true)
                dismiss()
            }

            override fun error(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                dismiss()
            }
        })
    }

    private fun updateAnnounce(params: MutableMap<String, Any>) {
        roomService.updateAnnounce(params, object : NetRequestCallback<String>() {
            override fun success(info: String?) {
                ToastUtils.showShort(info)
                // The third argument is true only when the saved text equals the loaded title; for
                // example, changing only the interval gives true.
                listener?.postAnnounce(cycleSeconds.toInt(), et_input.text.toString(), et_input.text.toString() == this@LiveAnnounceDialog.currentContent)
                dismiss()
            }

            override fun error(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                dismiss()
            }
        })
    }

    override fun initData() {
        tv_close?.setOnClickListener(this)
        tvChoseLoopTime?.setOnClickListener(this)
        btnSave?.setOnClickListener(this)
        // Turning the switch off immediately asks the server to close the announcement. Turning it
        // on only reveals the form, and nothing is stored until Save.
        svAnnounce?.setOnChangedListener { v, isOpen ->
            if (isOpen) {
                announceInfo?.visibility = View.VISIBLE
            } else {
                announceInfo?.visibility = View.GONE
                closeAnnounce()
            }
        }
        inputContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The counter only displays the length out of 200, for example "37/200" for 37
            // characters, and does not itself limit the input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    val length: Int = s.length
                    tvInputCount?.text = "$length/200"
                } else {
                    tvInputCount?.text = "0/200"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    companion object {
        private const val PAGE_SIZE = 15
    }

    // Sends an empty parameter map. Unlike add and update, it leaves the dialog open, and a
    // failure only shows the message while the switch stays off.
    private fun closeAnnounce() {
        val map = mutableMapOf<String, Any>()
        roomService.closeAnnounce(map, object : NetRequestCallback<String>() {
            override fun success(info: String?) {
                info?.let {
                    ToastUtils.showShort(info)
                    // -1 is passed as the interval, matching the unset value of cycleSeconds.
                    // The listener is told only when the server returns a non-null message.
                    listener?.postAnnounce(-1, "", false)
                }
            }

            override fun error(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun initParams() {
        // In landscape the dialog becomes a full-height panel on the right at 40% of the screen
        // width (960 px on a 2400 px wide screen), and the edit field gets a minimum of 20% of the
        // screen height. In portrait it is a full-width sheet at the bottom that wraps its
        // content.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
            val wlp = window.attributes
            val orientation: Int =
                this@LiveAnnounceDialog.requireActivity().resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                wlp.gravity = Gravity.RIGHT
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT
                wlp.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
                inputContent?.minimumHeight = (ScreenUtils.getScreenHeight() * 0.2).toInt()
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                wlp.gravity = Gravity.BOTTOM
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = wlp
        }
        isCancelable = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                dismiss()
            }
            R.id.tv_loop_time_chose -> {
                // A cycle of 5400 seconds opens the picker at 1 hour 30 minutes;
                // with nothing chosen yet (-1) it opens at 0:00.
                val hour =
                    if (cycleSeconds != -1L) cycleSeconds / 3600 else 0L // 时
                val minute =
                    if (cycleSeconds != -1L) cycleSeconds % 3600 / 60 else 0L // 分
                // The picker opens at the current interval split into hours and minutes, and the
                // seconds it returns replace cycleSeconds and the label.
                val liveAnnounceTimeDialog = LiveAnnounceTimeDialog(hour.toInt(), minute.toInt())
                liveAnnounceTimeDialog.setListener(object : LiveAnnounceTimeDialog.OnSureBtnClickListener {
                    override fun choseTime(second: Long) {
                        cycleSeconds = second
                        tvChoseLoopTime?.text = second.stringForTime2()
                    }
                })
                liveAnnounceTimeDialog.show(childFragmentManager, "liveannouncedialog")
            }
            R.id.btn_save -> {
                // Any interval under 60 seconds is rejected, including the unset -1; for example,
                // 30 seconds shows the same "empty" message.
                if (cycleSeconds < 60) {
                    ToastUtils.showShort("循环时间间隔不能为空")
                    return
                }
                val content = getView()!!.findViewById<AppCompatEditText>(R.id.et_input).text
                // Whitespace-only text counts as content here, because only an empty field is
                // rejected.
                if (content!=null&&content.isNotEmpty()) {
                    InputUtils.hideSoftInput(getView()!!.findViewById(R.id.et_input))
                    val map = mutableMapOf<String, Any>()
                    map["cycleTime"] = cycleSeconds.toInt()//时间间隔
                    // Status is always 1 from this path; closing goes through closeAnnounce
                    // instead.
                    map["status"] = 1
                    map["title"] = content//公告标题
                    // isAddAnnounce starts true and becomes false after a fetch with status 0 or
                    // 1, or after any fetch error other than 9450.
                    if (isAddAnnounce) {
                        setAnnounce(map)
                    } else {
                        updateAnnounce(map)
                    }
                } else {
                    ToastUtils.showShort("公告内容不能为空")
                }
            }
        }
    }


}
