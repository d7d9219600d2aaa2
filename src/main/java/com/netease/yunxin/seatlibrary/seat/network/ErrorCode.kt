/*
 * Codes that Request reports for failures: DEFAULT for non-HTTP throwables, ERROR_CODE_EMPTY for a
 * null response.
 */
package com.netease.yunxin.seatlibrary.seat.network

internal object ErrorCode {
    const val DEFAULT = -1
    const val ERROR_CODE_EMPTY = 1001
}
