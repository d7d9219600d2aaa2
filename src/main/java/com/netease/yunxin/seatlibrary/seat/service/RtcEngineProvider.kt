/*
 * Supplies the shared NERtcEx engine instance as a plain function object.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.lava.nertc.sdk.NERtcEx

internal object RtcEngineProvider : () -> NERtcEx {

    override fun invoke(): NERtcEx {
        return NERtcEx.getInstance()
    }
}
