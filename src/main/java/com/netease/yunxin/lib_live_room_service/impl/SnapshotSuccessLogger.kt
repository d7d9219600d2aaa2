/*
 * Success handler for snapshot saves that ignores the result and logs one fixed debug line.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.util.Log

object SnapshotSuccessLogger : Function1<String?, Unit> {

    override fun invoke(result: String?) {
        Log.d("xn", "send to servier success:snapshot")
    }
}
