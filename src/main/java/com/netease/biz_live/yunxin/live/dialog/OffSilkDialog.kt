/*
 * Shows a ChoiceDialog without its title, with the positive button recolored and the content text
 * and bottom line restyled, and sets it to close when the user taps outside it.
 */
package com.netease.biz_live.yunxin.live.dialog

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.utils.SpUtils

class OffSilkDialog(activity: Activity) :
    ChoiceDialog(activity) {

    init {
        // 点击屏幕外部时消失
        setCancelable(true)
    }

    /**
     * The base rendering runs first, so these changes override it. tv_dialog_content and
     * line_bottom must be children of a RelativeLayout, or the casts throw. Both get a top margin
     * from SpUtils.dp2pix for 24, and the content text is set to 14 dip.
     */
    override fun renderRootView(rootView: View?) {
        super.renderRootView(rootView)
        rootView?.findViewById<TextView>(R.id.tv_dialog_title)?.visibility = View.GONE
        rootView?.findViewById<TextView>(R.id.tv_dialog_positive)?.setTextColor(activity!!.resources.getColor(R.color.color_3d8cf8))
        val contentView = rootView?.findViewById<TextView>(R.id.tv_dialog_content)
        val layoutParams = contentView?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = SpUtils.dp2pix(context, 24.0f)
        contentView.layoutParams = layoutParams
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
        val lineBottom = rootView!!.findViewById<View>(R.id.line_bottom)
        val lineParams = lineBottom.layoutParams as RelativeLayout.LayoutParams
        lineParams.topMargin = SpUtils.dp2pix(context, 24.0f)
        lineBottom.layoutParams = lineParams
    }

}
