/*
 * Holds one live-room record as an immutable value: channel and chat-room identifiers, push
 * address, host details, audience and interaction counts, timing, orientation and video size.
 */
package com.netease.yunxin.nertc.demo.bean

/**
 * Every property is a non-null val, so each value must be supplied when the object is built;
 * equals, hashCode, copy and toString are generated from all of them, and taskInfo is typed Any,
 * so it accepts any non-null value.
 */
data class LiveItemResponse(
        val channelId: String,
        val channelName: String,
        val chatName: String,
        val chatRoomId: Long,
        val cover: String,
        val createBy: String,
        val createTime: Long,
        val ext: String,
        val id: String,
        val isDel: Int,
        val liveId: String,
        val pushUrl: String,
        val roomId: Long,
        val status: Int,
        val taskInfo: Any,
        val title: String,
        val updateBy: String,
        val updateTime: Long,
        val userId: String,
        val viewerNum: String,
        val anchor: String,
        val uid: Long,
        val headPortrait: String,
        val uv: Int,
        val pv: Long,
        val type: Int,
        val endTime: Long,
        val startTime: Long,
        val isVideo: Int,
        val isAudio: Int,
        val questionNum: Int,
        val answerNum: Int,
        val direction: Int,
        val likesNum: Int,
        val addr: String,
        val liveTime: String,
        val evaluateScore: Int,
        val notice: String,
        val width: Int,
        val height: Int
)
