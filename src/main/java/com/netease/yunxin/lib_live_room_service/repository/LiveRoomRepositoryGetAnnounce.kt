/*
 * File-private helper that sends no parameters and returns the AnnounceBean response from roomApi
 * on LiveRoomRepository.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_network_kt.network.Response

private suspend fun getAnnounce(): Response<AnnounceBean> {
    return LiveRoomRepository.roomApi.getAnnounce()
}
