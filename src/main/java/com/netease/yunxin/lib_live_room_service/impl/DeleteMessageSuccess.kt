package com.netease.yunxin.lib_live_room_service.impl

// The result of a deleted message is not used.
internal object DeleteMessageSuccess : (String?) -> Unit {
    /**
     * Kept as a no-op so deleteMessage can pass a success handler.
     */
    override fun invoke(result: String?) {}
}
