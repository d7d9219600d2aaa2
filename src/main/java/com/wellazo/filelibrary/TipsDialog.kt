/*
 * Turns the shared ChoiceDialog layout into a tip that cannot be cancelled, with a single button.
 * After the base class renders it, the title, the divider and the negative button are hidden. The
 * content and the bottom line then get a larger top margin, and the content text is set to 15sp.
 */
package com.wellazo.filelibrary

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class TipsDialog(activity:Activity) :ChoiceDialog(activity) {
    init {
        setCancelable(false)
    }

    override fun renderRootView(rootView: View?) {
        super.renderRootView(rootView)
        rootView?.findViewById<View>(R.id.line_divide)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.tv_dialog_negative)?.visibility = View.GONE
        rootView?.findViewById<TextView>(R.id.tv_dialog_title)?.visibility = View.GONE
        val content = rootView?.findViewById<TextView>(R.id.tv_dialog_content)
        // The cast needs the content view to exist inside a RelativeLayout, because a null or
        // different params type fails this non-null cast.
        val params = content?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin= SpUtils.dp2pix(context,24f)
        content.layoutParams =params
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        val lineBottom: View? = rootView?.findViewById(R.id.line_bottom)
        val lineParams = lineBottom?.layoutParams as RelativeLayout.LayoutParams
        lineParams.topMargin= SpUtils.dp2pix(context,24f)
        lineBottom.layoutParams =lineParams
    }
}
