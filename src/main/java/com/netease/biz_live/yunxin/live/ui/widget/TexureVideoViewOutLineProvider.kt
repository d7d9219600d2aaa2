/*
 * Clips a view to a rounded rectangle with the given corner radius, sized from the view's visible
 * on-screen bounds.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class TexureVideoViewOutLineProvider(val radius: Float) : ViewOutlineProvider() {

    /**
     * 设置圆角剪切
     */
    override fun getOutline(view: View?, outline: Outline?) {
        // 获取View相对于屏幕的坐标
        val mRect = Rect()
        view?.getGlobalVisibleRect(mRect)
        // 剪切
        val rect = Rect(0, 0, mRect.right - mRect.left, mRect.bottom - mRect.top)
        outline?.setRoundRect(rect, radius)
    }
}
