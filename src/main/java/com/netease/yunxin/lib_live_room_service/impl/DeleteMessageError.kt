package com.netease.yunxin.lib_live_room_service.impl

// Failures of deleting a message are ignored.
internal object DeleteMessageError : (Int, String) -> Unit {
    /**
     * Drops code and msg, so nothing here reports a failed delete.
     */
    override fun invoke(code: Int, msg: String) {}

}
