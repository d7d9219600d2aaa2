package com.netease.yunxin.login.sdk.model

/**
 * 登录回调接口
 *
 * @param <T> 请求结果数据类型
 */
interface LoginCallback<T> {
    /**
     * data may be null, for example with LoginCallback<Void>.
     */
    fun onSuccess(data: T?)
    fun onError(errorCode: Int, errorMsg: String)
}
