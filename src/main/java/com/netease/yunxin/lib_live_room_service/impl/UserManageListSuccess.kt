/*
 * Adapts the caller's callback to the one-argument function Request.request takes for a successful
 * result.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 获取用户管理列表
 */
class UserManageListSuccess(
        private val callback: NetRequestCallback<UserManageItemBeanList>
) : (UserManageItemBeanList?) -> Unit {

    /**
     * A null list bean is passed on as null, with no default put in its place.
     */
    override fun invoke(data: UserManageItemBeanList?) {
        callback.success(data)
    }
}
