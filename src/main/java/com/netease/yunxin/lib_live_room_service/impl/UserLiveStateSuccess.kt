/*
 * Adapts the caller's callback to the one-argument function Request.request takes for a successful
 * result.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 查询用户直播状态
 */
class UserLiveStateSuccess(
        private val callback: NetRequestCallback<UserRulerBean>
) : (UserRulerBean?) -> Unit {

    /**
     * A null bean is passed on as null, with no default put in its place.
     */
    override fun invoke(data: UserRulerBean?) {
        callback.success(data)
    }
}
