/*
 * An AppCompatTextView subclass adding no behaviour; it only passes context and XML attributes up.
 */
package com.netease.biz_live.yunxin.live.audience.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MultiFunctionButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
