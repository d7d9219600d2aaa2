package com.netease.yunxin.lib_live_room_service.chatroom

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

object JsonUtils {
    /**
     * 自定义消息的类型：the "type" of the attachment JSON, UNKNOWN when absent or unreadable.
     */
    fun getType(json: String): Int {
        return try {
            JsonParser.parseString(json).asJsonObject.get(BaseCustomAttachment.KEY_JSON_TYPE)?.asInt
                ?: CustomAttachmentType.UNKNOWN
        } catch (e: Exception) {
            CustomAttachmentType.UNKNOWN
        }
    }

    fun toMsgAttachment(json: String, clazz: Class<out MsgAttachment>): MsgAttachment? {
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
