/*
 * Reads the system status bar height and adds it as top padding.
 */
package com.netease.yunxin.nertc.demo.basic

import android.app.Activity
import android.view.View

object StatusBarConfig {

    /**
     * 给沉浸式状态栏下的 view 顶部加上状态栏高度的 padding
     */
    fun paddingStatusBarHeight(activity: Activity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        // The height adds to the existing padding, so a second call on one view pads twice.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
