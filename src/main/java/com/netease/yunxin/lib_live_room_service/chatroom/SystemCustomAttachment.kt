/*
 * Carries a system chat-room message's fields (seat, audio and video state, reply and assistant
 * data) and writes them back out as JSON. LiveAttachParser picks this class for the
 * CHAT_ROOM_SYSTEM code, and the init block stamps that code on instances built by the
 * constructor.
 */
package com.netease.yunxin.lib_live_room_service.chatroom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SystemCustomAttachment(
  @field:SerializedName("accountId") var accountId: String,
  @field:SerializedName("attachment") var attachment: String,
  @field:SerializedName("audioState") var audioState: Int,
  @field:SerializedName("avRoomUid") var avRoomUid: String,
  @field:SerializedName("avatar") var avatar: String?,
  @field:SerializedName("nickName") var nickName: String?,
  @field:SerializedName("requestId") var requestId: String,
  @field:SerializedName("roomId") var roomId: String,
  @field:SerializedName("seatIndex") var seatIndex: Int,
  @field:SerializedName("status") var status: Int,
  @field:SerializedName("videoState") var videoState: Int,
  @field:SerializedName("chanelId") var chanelId: String,
  @field:SerializedName("sourceId") var sourceId: String,
  @field:SerializedName("replyText") var replyText: String,
  @field:SerializedName("replyName") var replyName: String,
  @field:SerializedName("flag") var flag: String,
  @field:SerializedName("text") var text: String,
  @field:SerializedName("linkType") var linkType: Int,
  @field:SerializedName("replyId") var replyId: String?,
  @field:SerializedName("isAssistant") var isAssistant: Boolean?,
  @field:SerializedName("assistantId") var assistantId: String? = null,
) : BaseCustomAttachment() {
  /**
   * The output is the same whatever send is, and Gson also writes the inherited type field.
   */
  override fun toJson(send: Boolean): String {
    return Gson().toJson(this)
  }

  init {
    type = CustomAttachmentType.CHAT_ROOM_SYSTEM
  }
}
