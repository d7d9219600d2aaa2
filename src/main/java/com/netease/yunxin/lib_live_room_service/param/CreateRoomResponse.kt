/*
 * Holds the data returned when a live room is created, as an immutable data class. It implements
 * Serializable, so standard Java serialization can write it whole. It carries the chat room and
 * stream details, the push address, the anchor account, and the width and height of the pushed
 * video.
 */
package com.netease.yunxin.lib_live_room_service.param

import java.io.Serializable

/**
 * 创建直播间返回的数据
 * */
data class CreateRoomResponse(
    val channelId: String,
    val channelName: String,
    val chatName: String,
    val chatRoomId: Long,
    val createBy: String,
    val createTime: Long,
    val ext: String,
    val id: String,
    val isDel: Any,
    val liveId: String,
    val roomId: Long,
    val taskInfo: Any? = null,
    val updateBy: String,
    val updateTime: Long,
    val userId: String,
    val pushUrl: String,//前端推流地址
    val anchor: String,//主播account
    val imAccount: String,//im信息account
    val uid: Long,//uid

    val title: String,//房间名称
    val headPortrait: String,//头像
    val cover: String,//房间封面图
    val notice: String?,//房间公告
    val width: Int,//推流视频宽度
    val height: Int//推流视频高度

) : Serializable {
    /**
     * Replaces the generated data-class text with a fixed list that ends at pushUrl, so anchor,
     * imAccount, uid, title, headPortrait, cover, notice, width and height never appear. Fields
     * typed String are wrapped in single quotes.
     */
    override fun toString(): String {
        return "CreateRoomResponse(channelId='$channelId', channelName='$channelName', chatName='$chatName', chatRoomId=$chatRoomId, createBy='$createBy', createTime=$createTime, ext='$ext', id='$id', isDel=$isDel, liveId='$liveId', roomId=$roomId, taskInfo=$taskInfo, updateBy='$updateBy', updateTime=$updateTime, userId='$userId', pushUrl='$pushUrl')"
    }
}
