/*
 * Frame layout that clips its children to a rounded rectangle of its current size each time they
 * are drawn.
 */
package com.netease.yunxin.lib_live_room_service

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 圆角布局：children are clipped to rounded corners
 */
open class RoundedCornerLayout : FrameLayout {
    private val path = Path()
    /**
     * 8 dp in pixels, e.g. 24 px at density 3.
     */
    private val radius = 8 * resources.displayMetrics.density

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        // Only children are clipped; the layout's own background is drawn before dispatchDraw and
        // keeps square corners.
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
