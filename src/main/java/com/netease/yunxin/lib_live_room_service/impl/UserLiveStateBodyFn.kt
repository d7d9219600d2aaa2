/*
 * Wraps the user live state lookup as a suspending function object that Request.request can run as
 * the body of a request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

/**
 * 查询用户直播状态
 */
class UserLiveStateBodyFn(
        private val params: Map<String, Any>
) : suspend () -> Response<UserRulerBean> {

    /**
     * Passes params to the repository unchanged.
     */
    override suspend fun invoke(): Response<UserRulerBean> {
        return LiveRoomRepository.getUserLiveState(params)
    }
}
