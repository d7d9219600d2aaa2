/*
 * Vertical picker drawn as centred text rows. A drag shifts every row by offsetY, and release
 * snaps to the nearest row through setSelectedItemPosition, which resets the offset and reports a
 * change. Together, selected and offsetY decide what onDraw paints.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * 滚轮选择器：上下拖动，松手停在最近一项并回调 OnItemSelectedListener
 */
class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(wheelView: WheelView, data: Any, position: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    /**
     * Each row is twice the text size tall; e.g. 16 sp at scale 3 gives 48 px text and 96 px rows.
     */
    private val itemHeight = paint.textSize * 2
    private var dataItems: List<String> = emptyList()
    private var selected = 0
    private var offsetY = 0f
    private var lastY = 0f
    private var listener: OnItemSelectedListener? = null

    val selectedItemPosition: Int
        get() = selected

    fun setDataItems(items: List<String>) {
        dataItems = items
        // Keeps the selection inside the new list, with an empty list leaving 0; no listener is
        // called here.
        selected = selected.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setSelectedItemPosition(position: Int) {
        val p = position.coerceIn(0, (dataItems.size - 1).coerceAtLeast(0))
        val changed = p != selected
        selected = p
        offsetY = 0f
        invalidate()
        // The listener fires only on a real change and only when there is an item to pass.
        if (changed && dataItems.isNotEmpty()) {
            listener?.onItemSelected(this, dataItems[p], p)
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                offsetY += event.y - lastY
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Dragging down gives a positive offset and moves to earlier rows: an offset of
                // 130 with 96 px rows rounds 1.35 to 1, so selected drops by 1.
                setSelectedItemPosition(selected - (offsetY / itemHeight).roundToInt())
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        // Covers the rows that fit in half the height on each side, plus one spare; indices
        // outside the list are skipped.
        val first = selected - (centerY / itemHeight).toInt() - 1
        val last = selected + (centerY / itemHeight).toInt() + 1
        for (i in first..last) {
            if (i !in dataItems.indices) continue
            paint.color = if (i == selected) Color.BLACK else Color.GRAY
            val y = centerY + (i - selected) * itemHeight + offsetY
            // Subtracting half of descent plus ascent puts the text's vertical centre on y.
            canvas.drawText(dataItems[i], width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }
}
