/*
 * Suspending repository fetch of one user's role-linker data, deferred inside roleLinkerLoad's
 * lambda.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository

internal suspend fun roleLinkerRequest(userId: String) = LiveRoomRepository.getRoleLinker(userId)
