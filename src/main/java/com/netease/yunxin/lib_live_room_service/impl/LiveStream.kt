package com.netease.yunxin.lib_live_room_service.impl

import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.lib_live_room_service.param.LiveStreamTaskRecorder
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * CDN 推流任务：the task is keyed by the recorder's channelId and pushes to its pushUrl.
 */
object LiveStream {
    private const val LOG_TAG = "LiveStream"

    /**
     * 推流画布尺寸（竖屏）
     */
    private const val CANVAS_WIDTH = 720
    private const val CANVAS_HEIGHT = 1280

    fun getStreamTask(recorder: LiveStreamTaskRecorder): NERtcLiveStreamTaskInfo {
        val taskInfo = NERtcLiveStreamTaskInfo()
        taskInfo.taskId = recorder.channelId
        taskInfo.url = recorder.pushUrl
        return taskInfo
    }

    /**
     * 单主播：主播画面铺满画布
     */
    fun getSingleAnchorStreamLayout(recorder: LiveStreamTaskRecorder): NERtcLiveStreamLayout {
        return layout(CANVAS_WIDTH, CANVAS_HEIGHT, user(recorder.uid, 0, 0, CANVAS_WIDTH, CANVAS_HEIGHT))
    }

    /**
     * PK：双倍宽的画布，主播在左半边
     */
    fun getPkLiveStreamLayout(recorder: LiveStreamTaskRecorder): NERtcLiveStreamLayout {
        return layout(CANVAS_WIDTH * 2, CANVAS_HEIGHT, user(recorder.uid, 0, 0, CANVAS_WIDTH, CANVAS_HEIGHT))
    }

    /**
     * 连麦：主播画面铺满画布
     */
    fun getSeatLiveStreamLayout(recorder: LiveStreamTaskRecorder): NERtcLiveStreamLayout {
        return layout(CANVAS_WIDTH, CANVAS_HEIGHT, user(recorder.uid, 0, 0, CANVAS_WIDTH, CANVAS_HEIGHT))
    }

    /**
     * Returns the engine's code for the call; the task's own result reaches callback.
     */
    fun updateStreamTask(taskInfo: NERtcLiveStreamTaskInfo, callback: NetRequestCallback<Int>): Int {
        return LiveRoomServiceImpl.engine.updateLiveStreamTask(taskInfo) { _, _, errCode ->
            if (errCode == 0) callback.success(errCode) else callback.error(errCode, "update live stream task failed")
        }
    }

    fun addLiveStreamTask(recorder: LiveStreamTaskRecorder) {
        val taskInfo = getStreamTask(recorder)
        taskInfo.layout = getSingleAnchorStreamLayout(recorder)
        LiveRoomServiceImpl.engine.addLiveStreamTask(taskInfo) { taskId, pushUrl, errCode ->
            ALog.d(LOG_TAG, "addLiveStreamTask taskId:$taskId pushUrl:$pushUrl code:$errCode")
        }
    }

    private fun layout(width: Int, height: Int, vararg users: NERtcLiveStreamUserTranscoding): NERtcLiveStreamLayout {
        val layout = NERtcLiveStreamLayout()
        layout.width = width
        layout.height = height
        layout.userTranscodingList.addAll(users)
        return layout
    }

    private fun user(uid: Long, x: Int, y: Int, width: Int, height: Int): NERtcLiveStreamUserTranscoding {
        val user = NERtcLiveStreamUserTranscoding()
        user.uid = uid
        user.x = x
        user.y = y
        user.width = width
        user.height = height
        return user
    }
}
