/*
 * showLoading in BaseLifeCycleFragment selects this class; LoadSir then inflates
 * base_layout_loading.
 */
package com.netease.yunxin.nertc.demo.callback

import com.kingja.loadsir.callback.Callback
import com.netease.yunxin.nertc.demo.basic.R

/**
 * LoadSir 加载中页面
 */
class LoadingCallBack : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_loading
}
