/*
 * Suspending job that sends an add-message call with the given params through Request.request,
 * routing success to addMessageSuccess and any error to AddMessageError, which drops it.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

/**
 * 添加消息请求，失败时忽略错误
 */
internal class AddMessageRequest(private val params: Map<String, Any>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            body = { addMessageCall(params) },
            success = ::addMessageSuccess,
            error = AddMessageError
        )
    }
}
