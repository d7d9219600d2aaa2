/*
 * A FrameLayout subclass adding no behaviour, built from context and XML attributes.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AnchorActionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
