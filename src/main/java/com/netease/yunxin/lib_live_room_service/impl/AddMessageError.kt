/*
 * Error handler for add-message requests that discards every failure's code and message.
 */
package com.netease.yunxin.lib_live_room_service.impl

internal object AddMessageError : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
    }
}
