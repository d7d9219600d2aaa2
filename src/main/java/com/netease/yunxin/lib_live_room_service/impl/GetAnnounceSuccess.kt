/*
 * Passes the fetched announcement to the callback as it is, including null when the response holds
 * none.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class GetAnnounceSuccess(
    private val callback: NetRequestCallback<AnnounceBean>
) {
    operator fun invoke(bean: AnnounceBean?) {
        callback.success(bean)
    }
}
