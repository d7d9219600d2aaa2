package com.netease.yunxin.lib_live_room_service.impl

import com.netease.lava.api.IVideoRender

/**
 * 视频设置
 */
object VideoOption {
    /**
     * 开关本地摄像头；true when the engine accepts it
     */
    fun enableLocalVideo(enable: Boolean): Boolean {
        return LiveRoomServiceImpl.engine.enableLocalVideo(enable) == 0
    }

    fun setupLocalVideoCanvas(view: IVideoRender?, mirror: Boolean) {
        view?.setMirror(mirror)
        LiveRoomServiceImpl.engine.setupLocalVideoCanvas(view)
    }

    fun setupRemoteVideoCanvas(view: IVideoRender?, uid: Long, mirror: Boolean) {
        view?.setMirror(mirror)
        LiveRoomServiceImpl.engine.setupRemoteVideoCanvas(view, uid)
    }
}
