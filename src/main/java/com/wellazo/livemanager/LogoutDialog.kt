/*
 * Bottom dialog with two choices. Either click passes the clicked view to the listener and then
 * dismisses the dialog, so the listener must tell tv_logout from tv_cancel by the view's id.
 */
package com.wellazo.livemanager

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * 首页"更多"弹窗：退出登录、取消，点击交给OnItemClickListener
 */
class LogoutDialog : DialogFragment(), View.OnClickListener {

    protected var clickListener: OnItemClickListener? = null

    /**
     * Returns this so that registration can be chained before show().
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): LogoutDialog {
        this.clickListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_logout, container, false)
        rootView.findViewById<TextView>(R.id.tv_logout).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, and pins its window to the bottom edge at
        // full screen width and content height.
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun onClick(v: View?) {
        // The listener's Boolean result is ignored, and the dialog closes after every click
        // whether or not a listener is registered.
        clickListener?.onItemClick(v)
        dismiss()
    }

    interface OnItemClickListener {
        fun onItemClick(itemView: View?): Boolean
    }
}
