package com.netease.yunxin.lib_live_room_service.impl

/**
 * 音频设置
 */
object AudioOption {
    /**
     * 当前音频输出设备，as the engine last reported it
     */
    var audioDevice: Int = -1
        private set

    fun setAudioDevice(device: Int) {
        audioDevice = device
    }

    /**
     * 本地静音；true when the engine accepts it
     */
    fun muteLocalAudio(mute: Boolean): Boolean {
        return LiveRoomServiceImpl.engine.muteLocalAudioStream(mute) == 0
    }
}
