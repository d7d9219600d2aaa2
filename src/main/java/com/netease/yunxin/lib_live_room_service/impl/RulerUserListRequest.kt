/*
 * Suspending repository fetch of the ruler user list, passing params through unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository

internal suspend fun rulerUserListRequest(params: Map<String, Any>) = LiveRoomRepository.getRulerUserList(params)
