/*
 * Wraps the callback's success method as the bean handler that roleLinkerLoad passes to
 * Request.request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal fun roleLinkerSuccess(callback: NetRequestCallback<RoleLinkerBean>): (RoleLinkerBean) -> Unit = { bean -> callback.success(bean) }
