/*
 * Scales dp by the screen density and rounds, e.g. 10dp at density 2.75 gives 27.5 + 0.5, which
 * becomes 28px.
 */
package com.wellazo.filelibrary

import android.content.Context

object SpUtils {
    /**
     * dp 转 px，四舍五入
     */
    fun dp2pix(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
