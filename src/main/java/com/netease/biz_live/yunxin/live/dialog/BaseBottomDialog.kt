/*
 * Template for bottom dialogs: the subclass supplies a layout, and the base calls its hooks at
 * fixed lifecycle points, with view lookup and data binding while the view is created and window
 * setup once the dialog starts.
 */
package com.netease.biz_live.yunxin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.netease.biz_live.R

/**
 * 底部弹窗基类：子类给出布局，在initView里查找控件，initData里绑定事件，initParams里设置窗口
 */
abstract class BaseBottomDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.TransBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(getResourceLayout(), container, false)
        // initData runs only after the subclass's initView has looked up its views
        initView(rootView)
        initData()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // the window exists from here on
        initParams()
    }

    abstract fun getResourceLayout(): Int

    open fun initView(rootView: View) {}

    open fun initData() {}

    open fun initParams() {}
}
