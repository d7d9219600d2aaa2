package com.netease.yunxin.seatlibrary

/**
 * 事件扩展 shared by the seat params and events.
 */
open class Attachment(open val attachment: String? = null)
