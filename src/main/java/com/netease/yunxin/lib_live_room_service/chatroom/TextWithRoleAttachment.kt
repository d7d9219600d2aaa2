package com.netease.yunxin.lib_live_room_service.chatroom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 带身份的文本消息（type 15）：the link and custom-text signals carry status and text
 */
class TextWithRoleAttachment(
  @field:SerializedName("status") var status: Int,
  @field:SerializedName("text") var text: String?,
) : BaseCustomAttachment() {
  override fun toJson(send: Boolean): String {
    return Gson().toJson(this)
  }

  init {
    type = CustomAttachmentType.CHAT_ROOM_TEXT
  }
}
