/*
 * Wraps the callback's success method as the list handler that silkListLoad passes to
 * Request.request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal fun silkListSuccess(callback: NetRequestCallback<List<FileItem>>): (List<FileItem>) -> Unit = { list -> callback.success(list) }
