/*
 * Adapts the caller's callback to the (code, message) function shape that Request.request takes
 * for failures.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 获取已推送的标签列表
 */
class SilkTagListError(
        private val callback: NetRequestCallback<List<SilkTagItem>>
) : (Int, String) -> Unit {

    /**
     * Forwards code and message exactly as received.
     */
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
