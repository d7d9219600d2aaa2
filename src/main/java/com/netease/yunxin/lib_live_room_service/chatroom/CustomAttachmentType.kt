/*
 * Integer codes for custom attachment types; LiveAttachParser maps the text, system and reward
 * codes to classes.
 */
package com.netease.yunxin.lib_live_room_service.chatroom

object CustomAttachmentType {
  const val UNKNOWN = 0

  const val CHAT_ROOM_TEXT = 15

  const val CHAT_ROOM_SYSTEM = 24

  const val CHAT_ROOM_NOTICE = 25

  const val CHAT_ROOM_REWARD = 1001
}
