/*
 * A function object that returns the shared LiveRoomService instance each time it is invoked.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.netease.yunxin.lib_live_room_service.LiveRoomService

object AnchorBaseLiveActivityRoomServiceProvider : (() -> LiveRoomService) {
    override fun invoke() = LiveRoomService.sharedInstance()
}
