package com.netease.yunxin.lib_network_kt

import android.view.View

/**
 * 列表条目点击回调：被点击的数据及其条目视图
 */
interface RecyclerviewCallBack<T> {
    fun success(info: T, view: View)
}
