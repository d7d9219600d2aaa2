/*
 * Joins the body, success and error objects for the user management list query; both outcome
 * handlers wrap the same callback instance.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

/**
 * 获取用户管理列表
 */
class UserManageListRequest(
        private val params: Map<String, Any>,
        private val callback: NetRequestCallback<UserManageItemBeanList>
) {

    /**
     * Suspends, so it must be called from a coroutine; it only builds the three objects and hands
     * them to Request.request.
     */
    suspend fun run() {
        Request.request(
                UserManageListBodyFn(params),
                UserManageListSuccess(callback),
                UserManageListError(callback)
        )
    }
}
