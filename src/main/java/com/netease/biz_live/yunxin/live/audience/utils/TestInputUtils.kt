/*
 * Moves a caller-supplied input bar above the soft keyboard and hides it when the keyboard goes
 * away. A global layout listener on the decor view compares the root height with the visible frame
 * after every layout pass, and it stays registered from then on.
 */
package com.netease.biz_live.yunxin.live.audience.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 软键盘弹出时把输入框放到键盘上方，收起时隐藏输入框
 */
object TestInputUtils {

    interface InputParamHelper {
        fun getHeight(): Int

        fun getInputView(): ConstraintLayout
    }

    fun registerSoftInputListener(activity: Activity, helper: InputParamHelper) {
        val decorView = activity.window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // E.g. a 2000 px root with the visible frame ending at 1200 gives 800, which is above
            // 500, so the bar gets an 800 px bottom margin.
            val keyboardHeight = decorView.rootView.height - rect.bottom
            val inputView = helper.getInputView()
            // a difference of more than a quarter of the screen is the keyboard
            if (keyboardHeight > decorView.rootView.height / 4) {
                val params = inputView.layoutParams as ViewGroup.MarginLayoutParams
                // Setting layoutParams causes another layout pass and runs this listener again, so
                // the check stops repeated updates.
                if (params.bottomMargin != keyboardHeight || inputView.visibility != View.VISIBLE) {
                    params.bottomMargin = keyboardHeight
                    inputView.layoutParams = params
                    inputView.visibility = View.VISIBLE
                }
            } else if (inputView.visibility == View.VISIBLE) {
                inputView.visibility = View.GONE
            }
        }
    }
}
