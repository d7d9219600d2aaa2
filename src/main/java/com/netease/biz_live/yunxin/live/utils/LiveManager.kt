/*
 * Pauses and resumes sending of local audio and video, tracking the state in isPaused so that each
 * change takes effect once.
 */
package com.netease.biz_live.yunxin.live.utils

import android.content.Context
import com.netease.yunxin.lib_live_room_service.impl.AudioOption
import com.netease.yunxin.lib_live_room_service.impl.VideoOption
import com.netease.yunxin.lib_network_kt.network.spUtil

/**
 * 暂停/继续直播：暂停时停止推送本地音视频，继续时恢复
 */
object LiveManager {

    var isPaused = false
        private set

    /**
     * 直播中才暂停
     */
    fun pauseLive(context: Context) {
        // Pausing needs the SP_user_live_ing flag to be set; a second pause while already paused
        // does nothing.
        if (!spUtil.getBoolean("SP_user_live_ing", false) || isPaused) {
            return
        }
        isPaused = true
        VideoOption.enableLocalVideo(false)
        AudioOption.muteLocalAudio(true)
    }

    /**
     * 只恢复pauseLive停掉的推流
     */
    fun continueLive(context: Context) {
        // Only a paused state resumes, so this never re-enables media that pauseLive did not stop.
        if (!isPaused) {
            return
        }
        isPaused = false
        VideoOption.enableLocalVideo(true)
        AudioOption.muteLocalAudio(false)
    }
}
