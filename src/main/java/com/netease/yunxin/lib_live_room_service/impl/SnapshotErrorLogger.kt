/*
 * Error handler for snapshot saves that drops code and msg and logs one fixed debug line.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.util.Log

object SnapshotErrorLogger : Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        Log.d("xn", "send to servier failed:snapshot")
    }
}
