/*
 * Adapts the caller's callback to the (code, message) function shape that Request.request takes
 * for failures.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 获取用户管理列表
 */
class UserManageListError(
        private val callback: NetRequestCallback<UserManageItemBeanList>
) : (Int, String) -> Unit {

    /**
     * Forwards code and message exactly as received.
     */
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
