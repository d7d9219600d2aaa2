/*
 * Wraps the callback's error method as the (code, message) function that silkListLoad passes to
 * Request.request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal fun silkListError(callback: NetRequestCallback<List<FileItem>>): (Int, String) -> Unit = { code, msg -> callback.error(code, msg) }
