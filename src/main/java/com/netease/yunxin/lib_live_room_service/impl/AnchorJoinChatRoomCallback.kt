package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_network_kt.NetRequestCallback

class AnchorJoinChatRoomCallback(
    private val callback: NetRequestCallback<LiveInfo>,
    private val liveInfo: LiveInfo?
) : NetRequestCallback<Unit?>() {

    override fun error(code: Int, msg: String) {
        callback.error(code, msg)
    }

    /**
     * Ignores its Unit? argument and reports the liveInfo captured at construction, which may be
     * null.
     */
    override fun success(info: Unit?) {
        callback.success(liveInfo)
    }
}
