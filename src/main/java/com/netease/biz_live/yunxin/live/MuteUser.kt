package com.netease.biz_live.yunxin.live

import java.io.Serializable

/**
 * A serializable value type holding name, cover and id strings.
 */
data class MuteUser(val name: String, val cover: String, val id: String) : Serializable
