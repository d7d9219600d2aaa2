/*
 * Returns NERtcEx.getInstance() each time it is invoked.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.lava.nertc.sdk.NERtcEx

internal object NertcEngineProvider :()->NERtcEx{
    override fun invoke(): NERtcEx {
        return NERtcEx.getInstance()
    }
}
