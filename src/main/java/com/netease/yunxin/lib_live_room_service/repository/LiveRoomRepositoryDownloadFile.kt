/*
 * File-private helper that fetches fileUrl through roomApi and returns the raw OkHttp
 * ResponseBody.
 */
package com.netease.yunxin.lib_live_room_service.repository

import okhttp3.ResponseBody

private suspend fun downloadFile(fileUrl: String): ResponseBody {
    return LiveRoomRepository.roomApi.downloadFile(fileUrl)
}
