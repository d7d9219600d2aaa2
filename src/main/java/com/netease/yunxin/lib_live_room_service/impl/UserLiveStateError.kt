/*
 * Adapts the caller's callback to the (code, message) function shape that Request.request takes
 * for failures.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 查询用户直播状态
 */
class UserLiveStateError(
        private val callback: NetRequestCallback<UserRulerBean>
) : (Int, String) -> Unit {

    /**
     * Forwards code and message exactly as received.
     */
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
