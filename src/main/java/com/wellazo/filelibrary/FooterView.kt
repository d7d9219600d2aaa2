/*
 * Load-more footer for SmartRefreshLayout. Its text follows the pull state until
 * setNoMoreData(true) freezes it on the end message, and setNoMoreData(false) restores the pull
 * prompt.
 */
package com.wellazo.filelibrary

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 上拉加载底部（refresh_footer_layout），没有更多数据时显示提示
 */
class FooterView(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
    private val tvFooterText: TextView
    private var noMoreData = false

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_footer_layout, this)
        tvFooterText = findViewById(R.id.tv_footer_text)
        // Translate style moves the footer along with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        // States other than the three below keep whatever text was last set.
        when (newState) {
            RefreshState.PullUpToLoad -> tvFooterText.text = "上拉加载更多"
            RefreshState.ReleaseToLoad -> tvFooterText.text = "释放立即加载"
            RefreshState.Loading -> tvFooterText.text = "正在加载..."
            else -> {}
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        tvFooterText.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        // Returning true tells the layout that this footer shows the no-more-data state itself.
        return true
    }
}
