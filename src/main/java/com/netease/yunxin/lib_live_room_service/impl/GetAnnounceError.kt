/*
 * Forwards an announcement fetch failure's code and message to the caller's callback without
 * change.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class GetAnnounceError(
    private val callback: NetRequestCallback<AnnounceBean>
) {
    operator fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
