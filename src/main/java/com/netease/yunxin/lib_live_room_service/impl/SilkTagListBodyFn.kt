/*
 * Wraps one repository call as a suspending function object, so Request.request can run it as the
 * body of the pushed tag list request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

/**
 * 获取已推送的标签列表
 */
class SilkTagListBodyFn(
        private val params: Map<String, Any>
) : suspend () -> Response<List<SilkTagItem>> {

    /**
     * Passes params to the repository unchanged.
     */
    override suspend fun invoke(): Response<List<SilkTagItem>> {
        return LiveRoomRepository.getHasPushSilkTagList(params)
    }
}
