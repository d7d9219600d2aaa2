/*
 * Base for custom chat-room attachments, carrying an integer type that Gson writes under the JSON
 * key "type".
 */
package com.netease.yunxin.lib_live_room_service.chatroom

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

abstract class BaseCustomAttachment : MsgAttachment {
  @SerializedName("type") var type = 0

  companion object {
    const val KEY_JSON_TYPE = "type"
  }
}
