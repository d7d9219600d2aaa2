/*
 * Converts dp to pixels, rounding half up: 270 dp at density 2.75 gives 743 px.
 */
package com.netease.yunxin.nertc.demo.util

import android.content.Context

object SpUtils {
    /** dp 转 px */
    fun dp2pix(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
