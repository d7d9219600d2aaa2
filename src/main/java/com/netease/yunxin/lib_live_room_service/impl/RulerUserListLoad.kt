/*
 * Loads the ruler user list for a parameter map, handing Request.request a deferred repository
 * call with success and error adapters from one callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun rulerUserListLoad(params: Map<String, Any>, callback: NetRequestCallback<List<ReceiveLinkItemBean>>) {
    Request.request(
        { rulerUserListRequest(params) },
        rulerUserListSuccess(callback),
        rulerUserListError(callback)
    )
}
