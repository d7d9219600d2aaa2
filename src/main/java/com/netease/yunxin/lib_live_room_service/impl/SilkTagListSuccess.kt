/*
 * Adapts the caller's callback to the one-argument function Request.request takes for a successful
 * result.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 获取已推送的标签列表
 */
class SilkTagListSuccess(
        private val callback: NetRequestCallback<List<SilkTagItem>>
) : (List<SilkTagItem>?) -> Unit {

    /**
     * A null list is passed on as null, not replaced by an empty list.
     */
    override fun invoke(data: List<SilkTagItem>?) {
        callback.success(data)
    }
}
