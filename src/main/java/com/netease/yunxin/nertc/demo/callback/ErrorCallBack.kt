/*
 * Passing this class to LoadSir's showCallback displays the base_layout_error page.
 */
package com.netease.yunxin.nertc.demo.callback

import com.kingja.loadsir.callback.Callback
import com.netease.yunxin.nertc.demo.basic.R

/**
 * LoadSir 出错页面
 */
class ErrorCallBack : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_error
}
