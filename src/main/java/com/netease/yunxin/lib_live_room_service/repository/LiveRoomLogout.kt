/*
 * Suspending logout that delegates straight to LiveRoomRepository.roomApi, with no parameters.
 */
package com.netease.yunxin.lib_live_room_service.repository

internal suspend fun liveRoomLogout() = LiveRoomRepository.roomApi.logout()
