/*
 * Frame layout whose only work is inflating its landscape preview layout into itself when
 * constructed.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.netease.biz_live.databinding.AnchorPreviewLayoutLanscapeBinding

/**
 * 横屏开播前预览，按钮在 anchor_preview_layout_lanscape 里
 */
class AnchorHorizentalPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // attachToRoot true adds the inflated views as children here; the binding object is not
        // kept.
        AnchorPreviewLayoutLanscapeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
