/*
 * Returns the repository's addMessage Response directly and leaves error handling to the caller;
 * addMessageSuccess ignores its argument.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

suspend fun addMessageCall(params:Map<String, Any>): Response<String> {
    return LiveRoomRepository.addMessage(params)
}
fun addMessageSuccess(result: String){

}
