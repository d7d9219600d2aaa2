/*
 * Loads the silk file list for a parameter map by giving Request.request a deferred repository
 * call and both adapters built from one callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun silkListLoad(params: Map<String, Any>, callback: NetRequestCallback<List<FileItem>>) {
    Request.request(
        { silkListRequest(params) },
        silkListSuccess(callback),
        silkListError(callback)
    )
}
