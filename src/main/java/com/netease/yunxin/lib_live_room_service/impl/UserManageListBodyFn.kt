/*
 * Wraps the user management list lookup as a suspending function object that Request.request can
 * run as the body of a request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

/**
 * 获取用户管理列表
 */
class UserManageListBodyFn(
        private val params: Map<String, Any>
) : suspend () -> Response<UserManageItemBeanList> {

    /**
     * Passes params to the repository unchanged, so any paging or filter keys come from the
     * caller.
     */
    override suspend fun invoke(): Response<UserManageItemBeanList> {
        return LiveRoomRepository.getUserManageList(params)
    }
}
