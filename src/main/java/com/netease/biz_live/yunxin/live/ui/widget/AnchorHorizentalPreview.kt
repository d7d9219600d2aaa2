package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.netease.biz_live.databinding.AnchorPreviewLayoutLanscapeBinding

/**
 * 横屏开播前预览，按钮都在 viewBinding 里
 */
class AnchorHorizentalPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val viewBinding = AnchorPreviewLayoutLanscapeBinding.inflate(LayoutInflater.from(context), this, true)
}
