/*
 * Turns incoming attachment JSON into typed attachment objects for the NIM SDK. The numeric type
 * read from the JSON picks the target class, and JsonUtils then deserializes the whole string into
 * that class.
 */
package com.netease.yunxin.lib_live_room_service.chatroom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

object LiveAttachParser : MsgAttachmentParser {
    override fun parse(json: String): MsgAttachment? {
        // Codes not listed here, such as CHAT_ROOM_NOTICE or UNKNOWN, fall to the else branch and
        // return null.
        return when (JsonUtils.getType(json)) {
            CustomAttachmentType.CHAT_ROOM_TEXT -> JsonUtils.toMsgAttachment(json, TextWithRoleAttachment::class.java)
            CustomAttachmentType.CHAT_ROOM_SYSTEM -> JsonUtils.toMsgAttachment(json, SystemCustomAttachment::class.java)
            CustomAttachmentType.CHAT_ROOM_REWARD -> JsonUtils.toMsgAttachment(json, RewardMsg::class.java)
            else -> null
        }
    }
}
