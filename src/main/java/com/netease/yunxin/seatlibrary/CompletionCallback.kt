package com.netease.yunxin.seatlibrary

/**
 * Outcome of a seat call: success with its result (none for Void), or error with code and message.
 */
interface CompletionCallback<T> {
    fun success(info: T? = null)

    fun error(code: Int, msg: String)
}
