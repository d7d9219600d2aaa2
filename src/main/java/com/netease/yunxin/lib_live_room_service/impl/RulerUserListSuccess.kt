/*
 * Wraps the callback's success method as the list handler that rulerUserListLoad passes to
 * Request.request, forwarding the list as is.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal fun rulerUserListSuccess(callback: NetRequestCallback<List<ReceiveLinkItemBean>>): (List<ReceiveLinkItemBean>) -> Unit = { list -> callback.success(list) }
