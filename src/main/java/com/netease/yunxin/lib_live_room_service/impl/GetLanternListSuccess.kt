/*
 * Hands the fetched lantern list to the callback as it is, and passes a null or empty list on
 * without checks.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class GetLanternListSuccess(
    private val callback: NetRequestCallback<List<EntranceDialogItem>>
) {
    operator fun invoke(list: List<EntranceDialogItem>?) {
        callback.success(list)
    }
}
