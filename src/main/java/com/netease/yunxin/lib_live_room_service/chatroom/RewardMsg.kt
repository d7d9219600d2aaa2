package com.netease.yunxin.lib_live_room_service.chatroom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 打赏消息（type 1001）
 */
class RewardMsg(
  @field:SerializedName("giftId") var giftId: Int,
  @field:SerializedName("nickname") var nickname: String?,
) : BaseCustomAttachment() {
  override fun toJson(send: Boolean): String {
    return Gson().toJson(this)
  }

  init {
    type = CustomAttachmentType.CHAT_ROOM_REWARD
  }
}
