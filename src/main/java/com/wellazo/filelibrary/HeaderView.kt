/*
 * Pull-down header for a SmartRefreshLayout. It inflates refresh_header_layout into itself and
 * rewrites one TextView each time the layout reports a new state. When the refresh ends, it shows
 * a success or failure text.
 */
package com.wellazo.filelibrary

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头部（refresh_header_layout），文字跟随刷新状态变化
 */
class HeaderView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val tvHeaderText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_layout, this)
        tvHeaderText = findViewById(R.id.tv_header_text)
        // With Translate, the header slides in together with the content as the pull distance
        // changes, and its own height stays the same.
        mSpinnerStyle = SpinnerStyle.Translate
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Any other state, such as None after the header has gone back, leaves the last text on
        // screen.
        when (newState) {
            RefreshState.PullDownToRefresh -> tvHeaderText.text = "下拉刷新"
            RefreshState.ReleaseToRefresh -> tvHeaderText.text = "释放立即刷新"
            RefreshState.Refreshing -> tvHeaderText.text = "正在刷新..."
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        tvHeaderText.text = if (success) "刷新完成" else "刷新失败"
        // The returned 300 is the delay in milliseconds that the layout waits, with the finish
        // text still visible, before it pulls the header back.
        return 300
    }
}
