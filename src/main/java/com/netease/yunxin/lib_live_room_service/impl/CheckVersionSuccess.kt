/*
 * Success adapter for the version check that forwards the UpdateVersionBean it receives to the
 * caller's callback without changing it.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class CheckVersionSuccess(private val callback: NetRequestCallback<UpdateVersionBean>) :
    (UpdateVersionBean) -> Unit {
    override fun invoke(bean: UpdateVersionBean) {
        callback.success(bean)
    }
}
