package com.netease.yunxin.lib_network_kt

/**
 * 网络请求结果回调。T is `in`, so a callback for a nullable type is accepted where the
 * non-null one is asked for.
 */
abstract class NetRequestCallback<in T> {
    abstract fun success(info: T? = null)

    abstract fun error(code: Int, message: String)
}
