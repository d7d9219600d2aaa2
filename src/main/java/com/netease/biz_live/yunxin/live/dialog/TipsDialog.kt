/*
 * Shows a single-button ChoiceDialog that a tap outside does not close: it has no title, negative
 * button or divider, and its content text and bottom line are restyled.
 */
package com.netease.biz_live.yunxin.live.dialog

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.utils.SpUtils

class TipsDialog(activity: Activity) :
    ChoiceDialog(activity) {

    init {
        // 点击屏幕外部时不消失
        setCancelable(false)
    }

    /**
     * After the base rendering runs, hiding line_divide and tv_dialog_negative leaves only the
     * positive button. The content and line_bottom casts require a RelativeLayout parent, or they
     * throw. Both get a top margin from SpUtils.dp2pix for 24, and the content text is set to 15
     * dip.
     */
    override fun renderRootView(rootView: View?) {
        super.renderRootView(rootView)
        rootView?.findViewById<View>(R.id.line_divide)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.tv_dialog_negative)?.visibility = View.GONE
        rootView?.findViewById<TextView>(R.id.tv_dialog_title)?.visibility = View.GONE
        val contentView = rootView?.findViewById<TextView>(R.id.tv_dialog_content)
        val layoutParams = contentView?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = SpUtils.dp2pix(context, 24.0f)
        contentView.layoutParams = layoutParams
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
        val lineBottom = rootView!!.findViewById<View>(R.id.line_bottom)
        val lineParams = lineBottom.layoutParams as RelativeLayout.LayoutParams
        lineParams.topMargin = SpUtils.dp2pix(context, 24.0f)
        lineBottom.layoutParams = lineParams
    }
}
