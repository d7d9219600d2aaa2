/*
 * Holds a fixed English message for unknown server errors.
 */
package com.netease.yunxin.seatlibrary.seat.network

object ErrorMsg {
    const val SERVER_UNKNOWN_ERROR = "server unknown error"
}
