/*
 * Bundles one live room's app id, anchor, viewer, chat room and room details into one mutable
 * Serializable object.
 */
package com.netease.yunxin.lib_live_room_service.bean

import java.io.Serializable

/**
 * 直播间bean
 */
class LiveInfo : Serializable {

    /**
     * 应用APPID
     */
    var appId: Long = 0L

    /**
     * 主播信息
     */
    lateinit var anchor: LiveUser

    /**
     *  聊天室id
     */
    var chatRoomId: String = ""


    /**
     * 观众信息
     */
    var joinUserInfo: LiveUser? = null

    /**
     * 直播间信息
     */
    lateinit var live: LiveMsg
    var roomId: String? = null
    var title: String? = null

    /**
     * 直播间公告
     */
    var notice: String? = null

    /**
     * Leaves out chatRoomId, roomId, title and notice; if anchor or live is still unset, this
     * throws UninitializedPropertyAccessException.
     */
    override fun toString(): String {
        return "LiveInfo(appId=$appId, anchor=$anchor, joinUserInfo=$joinUserInfo, live=$live)"
    }
}
