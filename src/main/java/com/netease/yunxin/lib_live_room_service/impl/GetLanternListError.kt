/*
 * Forwards a lantern list fetch failure's code and message to the caller's callback unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class GetLanternListError(
    private val callback: NetRequestCallback<List<EntranceDialogItem>>
) {
    operator fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
