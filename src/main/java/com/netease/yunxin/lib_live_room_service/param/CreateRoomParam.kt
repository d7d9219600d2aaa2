package com.netease.yunxin.lib_live_room_service.param

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig

/**
 * 开播参数：推流视频设置、音频场景、主播 userId 与清晰度 hdId
 */
data class CreateRoomParam(
    val videoWidth: Int,
    val videoHeight: Int,
    val frameRate: NERtcVideoConfig.NERtcVideoFrameRate,
    val isFrontCam: Boolean,
    val mAudioScenario: Int,
    val userId: String,
    val hdId: Any,
)
