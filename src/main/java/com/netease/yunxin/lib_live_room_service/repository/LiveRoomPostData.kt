/*
 * Extension on LiveRoomApi that hands the parameter map to sendToServer unchanged.
 */
package com.netease.yunxin.lib_live_room_service.repository

internal suspend fun LiveRoomApi.postData(params: Map<String, Any>) =
    sendToServer(params)
