/*
 * Runs the delete-message call through Request.request, whose success and error handlers both
 * ignore the outcome.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun deleteMessageRequest(params: Map<String, Any>) = Request.request({
    deleteMessageCall(params)
}, DeleteMessageSuccess, DeleteMessageError)
