/*
 * A RecyclerView subclass adding no behaviour; it only passes context and XML attributes up.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AudiencePortraitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
