/*
 * Forwards the caller's parameter map unchanged to the shared room API and returns its
 * user-management list response.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun getUserManageList(params: Map<String, Any>): Response<UserManageItemBeanList> {
    return LiveRoomRepository.roomApi.getUserManageList(params)
}
