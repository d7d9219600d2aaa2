/*
 * Wraps the callback's error method as the (code, message) function that roleLinkerLoad passes to
 * Request.request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal fun roleLinkerError(callback: NetRequestCallback<RoleLinkerBean>): (Int, String) -> Unit = { code, msg -> callback.error(code, msg) }
