/*
 * Numeric error codes: DEFAULT is -1 and ERROR_CODE_EMPTY is 1001.
 */
package com.netease.yunxin.login.sdk.network

object ErrorCode {
    const val DEFAULT = -1
    const val ERROR_CODE_EMPTY = 1001
}
