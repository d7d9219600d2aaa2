/*
 * Shows or hides the soft keyboard for a given view through the system InputMethodManager.
 */
package com.netease.biz_live.yunxin.live.audience.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputUtils {

    /**
     * 弹出软键盘
     */
    fun showSoftInput(view: View) {
        // The keyboard opens for the focused view, so focus has to come first.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 收起软键盘
     */
    fun hideSoftInput(view: View?) {
        if (view == null) {
            return
        }
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding goes through the view's window token, and flag 0 asks for no special hide
        // behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
