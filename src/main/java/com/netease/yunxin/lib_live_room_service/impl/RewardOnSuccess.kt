/*
 * On a successful reward, calls success on the callback with no argument, because the Unit value
 * carries no data.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class RewardOnSuccess(val callback: NetRequestCallback<Unit>) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        callback.success()
    }
}
