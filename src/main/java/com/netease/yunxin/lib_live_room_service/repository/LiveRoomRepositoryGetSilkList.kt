/*
 * Gives the room API a getSilkList alias that delegates unchanged to getAppPutSilkBagList and
 * returns its file list.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun LiveRoomApi.getSilkList(params: Map<String, Any>): Response<List<FileItem>> {
    return getAppPutSilkBagList(params)
}
