/*
 * Shows a dialog where the user picks an announcement repeat interval on two wheels, hours 0–22
 * and minutes 0–59, and returns that interval in seconds. initData fills the wheel labels and sets
 * the starting positions from the constructor values. It then copies those positions into hour and
 * minute. It also adds listeners that keep both fields current, prevent a 0-hour 0-minute interval
 * and redraw the tip line. On save, onClick converts the fields to seconds and passes them to the
 * listener given to setListener.
 */
package com.netease.biz_live.yunxin.live.anchor

import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.ui.widget.WheelView
import com.taldavan.ext.addStr

class LiveAnnounceTimeDialog(val selectHour: Int = 0, var selectMinute: Int = 0) : BaseBottomDialog(),
    View.OnClickListener {

    companion object {
        private const val PAGE_SIZE = 15
    }

    private var tv_close: TextView? = null
    private var wv_hour: WheelView? = null
    private var wv_minute: WheelView? = null
    private var tv_save: TextView? = null
    private var tv_tip: TextView? = null
    /**
     * Start at the wheels' shown values, then follow the wheel callbacks; save reports them.
     */
    private var hour = 0
    private var minute = 0
    val hours: MutableList<String> = ArrayList()
    val minutes: MutableList<String> = ArrayList()
    val otherMinutes: MutableList<String> = ArrayList()

    private var listener: OnSureBtnClickListener? = null
    fun setListener(sureBtnClickListener: OnSureBtnClickListener) {
        listener = sureBtnClickListener
    }

    override fun getResourceLayout() = R.layout.live_announce_time_dialog_layout

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        wv_hour = rootView.findViewById(R.id.wv_hour)
        wv_minute = rootView.findViewById(R.id.wv_minute)
        tv_save = rootView.findViewById(R.id.tv_save)
        tv_tip = rootView.findViewById(R.id.tv_tip)
        super.initView(rootView)
    }

    override fun initData() {
        // Each label list starts at 0, so a wheel position equals the number it shows; this is why
        // positions are stored directly into hour and minute.
        for (i in 0..22) {
            hours.add("${i}时")
        }
        for (i in 0..59) {
            minutes.add("${i}分")
        }
        for (i in 1..59) {
            otherMinutes.add("${i}分")
        }
        tv_close?.setOnClickListener(this)
        wv_hour?.setDataItems(hours.toMutableList())
        wv_minute?.setDataItems(minutes)
        tv_save?.setOnClickListener(this)
        wv_hour?.setSelectedItemPosition(hours.indexOf("${selectHour}时"))
        // If the start minute is 0 or less, the minute wheel opens on 1 instead, so the dialog
        // does not start on a zero-minute interval.
        if (selectMinute > 0) {
            wv_minute?.setSelectedItemPosition(minutes.indexOf("${selectMinute}分"))
            setTip("提示： 公告每隔${selectHour}小时${selectMinute}分在公屏弹出一次")
        } else {
            wv_minute?.setSelectedItemPosition(minutes.indexOf("${selectMinute + 1}分"))
            setTip("提示： 公告每隔${selectHour}小时${selectMinute}分在公屏弹出一次")
        }
        // a wheel left untouched counts as the value it shows
        hour = wv_hour?.selectedItemPosition ?: 0
        minute = wv_minute?.selectedItemPosition ?: 0
        wv_hour?.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                data: Any,
                position: Int,
            ) {
                hour = position
                // With the hour at 0, a minute wheel still on 0 would give a zero interval, so the
                // wheel is moved to 1.
                if (hour == 0 && wv_minute?.selectedItemPosition == 0) {
                    wv_minute?.setSelectedItemPosition(1)
                }
                val tips = "提示： 公告每隔${hour.addStr()}小时${minute.addStr()}分在公屏弹出一次"
                setTip(tips)

            }

        })
        wv_minute?.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                data: Any,
                position: Int,
            ) {
                // When the hour is 0 the minute must be at least 1: picking 0 moves the wheel to 1
                // and records 1.
                if (hour == 0) {
                    if (position == 0) {
                        wv_minute?.setSelectedItemPosition(1)
                        minute = position + 1
                    } else {
                        minute = position
                    }
                } else {
                    minute = position
                }
                val tips = "提示： 公告每隔${hour.addStr()}小时${minute.addStr()}分在公屏弹出一次"
                setTip(tips)
            }
        })

    }

    /**
     * The color span covers characters 8 up to, but not including, 15. This range starts right
     * after the fixed "提示： 公告每隔" prefix, so the interval numbers are highlighted. Every tip passed
     * here must be at least 15 characters long.
     */
    private fun setTip(tip: String) {
        val ssb = SpannableStringBuilder()
        ssb.append(tip)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF9BC1FD")),
            8,
            15,//改变颜色
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_tip?.movementMethod = LinkMovementMethod.getInstance()
        tv_tip?.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    /**
     * 初始化Dialog 参数
     */
    override fun initParams() {
        val w = dialog?.window
        w?.let {
            it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
            val layoutParams = w.attributes
            // In landscape the dialog docks on the right at full height and 40% of the screen
            // width, so a 2400 px wide screen gives 960 px. Otherwise it spans the bottom at full
            // width and content height.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                w.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                layoutParams.gravity = Gravity.RIGHT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
            } else {
                w.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            w.attributes = layoutParams
        }
        isCancelable = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                dismiss()
            }
            // The dialog is dismissed before the callback runs. The interval is (hour * 60 +
            // minute) * 60 seconds, so 1 hour 30 minutes gives (60 + 30) * 60 = 5400.
            R.id.tv_save -> {
                dismiss()
                val second = ((this.hour * 60 + this.minute) * 60).toLong()
                listener?.choseTime(second)
            }
        }
    }

    /**
     * Receives the chosen interval in seconds when save is tapped.
     */
    interface OnSureBtnClickListener {
        fun choseTime(second: Long)
    }
}
