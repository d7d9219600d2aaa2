/*
 * Restyles the choice dialog's rendered layout. It hides the title, recolours the positive button,
 * sets the content text to 14 dp, and adds 24 dp top margins above the content and the bottom
 * line.
 */
package com.wellazo.filelibrary.dialog

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.wellazo.filelibrary.ChoiceDialog
import com.wellazo.filelibrary.R
import com.wellazo.filelibrary.SpUtils

class OffSilkDialog constructor(activity: Activity) : ChoiceDialog(activity) {
    init {
        setCancelable(true)
    }

    override fun renderRootView(rootView: View?) {
        super.renderRootView(rootView)

        val tvDialogTitle = rootView?.findViewById<TextView>(R.id.tv_dialog_title);
        tvDialogTitle?.visibility = View.GONE

        val tvDialogPositive = rootView?.findViewById<TextView>(R.id.tv_dialog_positive);
        tvDialogPositive?.setTextColor(activity!!.resources.getColor(R.color.color_3d8cf8))

        val tvDialogContent = rootView?.findViewById<TextView>(R.id.tv_dialog_content);

        // The cast assumes the content view sits in a RelativeLayout; if the content view is not
        // found, this non-null cast of null throws.
        val contentParams = tvDialogContent?.layoutParams as RelativeLayout.LayoutParams
        contentParams.topMargin = SpUtils.dp2pix(context, 24f);
        // Assigning the params back makes the view request a new layout, so the changed margin
        // takes effect.
        tvDialogContent.layoutParams = contentParams

        tvDialogContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);

        val lineBottom = rootView!!.findViewById<View>(R.id.line_bottom)
        val lineParams = lineBottom.layoutParams as RelativeLayout.LayoutParams
        lineParams.topMargin = SpUtils.dp2pix(context, 24f);
        lineBottom.layoutParams = lineParams

    }

}
