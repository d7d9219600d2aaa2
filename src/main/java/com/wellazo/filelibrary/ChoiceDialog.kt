/*
 * A dialog with content text and two buttons, built on view_dialog_choice_layout. setContent,
 * setPositive and setNegative return the dialog so calls chain, and show fixes the window width.
 */
package com.wellazo.filelibrary

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

/**
 * 标题、内容、取消/确定两个按钮的选择弹窗（view_dialog_choice_layout）。
 * 点击按钮先关闭弹窗，再回调监听。子类在 renderRootView 里调整样式。
 */
open class ChoiceDialog(activity: Activity) : Dialog(activity, R.style.ChoiceDialogTheme) {
    var activity: Activity? = activity

    private val rootView: View =
        LayoutInflater.from(activity).inflate(R.layout.view_dialog_choice_layout, null)

    init {
        setContentView(rootView)
        // renderRootView runs from the base constructor, before a subclass's own properties are
        // initialised, so overrides must not rely on them.
        renderRootView(rootView)
    }

    open fun renderRootView(rootView: View?) {
    }

    override fun show() {
        super.show()
        // The width is set after super.show, to 270 dp; the height wraps the content.
        window?.setLayout(SpUtils.dp2pix(context, 270f), android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setContent(content: String?): ChoiceDialog {
        rootView.findViewById<TextView>(R.id.tv_dialog_content).text = content
        return this
    }

    fun setPositive(positive: String?, listener: View.OnClickListener?): ChoiceDialog {
        setButton(R.id.tv_dialog_positive, positive, listener)
        return this
    }

    fun setNegative(negative: String?, listener: View.OnClickListener?): ChoiceDialog {
        setButton(R.id.tv_dialog_negative, negative, listener)
        return this
    }

    private fun setButton(id: Int, text: String?, listener: View.OnClickListener?) {
        val button = rootView.findViewById<TextView>(id)
        button.text = text
        button.setOnClickListener {
            dismiss()
            // With a null listener the button still closes the dialog.
            listener?.onClick(it)
        }
    }
}
