/*
 * Frame layout whose only work is inflating its preview layout into itself when constructed.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.netease.biz_live.databinding.AnchorPreviewLayoutBinding

/**
 * 开播前预览：标题、封面、美颜、滤镜、清晰度、横竖屏、设置等按钮在 anchor_preview_layout 里
 */
class AnchorPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // The inflated views become this layout's children; the binding object is dropped, so no
        // field holds them.
        AnchorPreviewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
