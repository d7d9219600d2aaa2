package com.netease.yunxin.login.sdk.model

import java.io.Serializable

/**
 *  登录状态变动观察者
 *
 *  @param <T> 登录状态变动事件数据类型
 */
interface LoginObserver<T> : Serializable {
    /**
     * Implementations inherit Serializable, so they should hold only serializable state.
     */
    fun onEvent(t: T)
}
