package com.netease.yunxin.lib_live_room_service.impl

import com.netease.lava.nertc.sdk.NERtcCallbackEx

/**
 * NERtcCallbackEx with empty bodies, so a listener overrides only the events it needs.
 */
interface NERtcCallbackTemp : NERtcCallbackEx {
    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {}

    override fun onLeaveChannel(result: Int) {}

    override fun onUserJoined(uid: Long) {}

    override fun onUserLeave(uid: Long, reason: Int) {}

    override fun onUserAudioStart(uid: Long) {}

    override fun onUserVideoStart(uid: Long, maxProfile: Int) {}

    override fun onUserVideoStop(uid: Long) {}

    override fun onDisconnect(reason: Int) {}

    override fun onAudioMixingStateChanged(reason: Int) {}

    override fun onAudioEffectFinished(effectId: Int) {}

    override fun onAudioDeviceChanged(selected: Int) {}

    override fun onAudioEffectTimestampUpdate(id: Long, timestampMs: Long) {}

    override fun onUserSubStreamAudioMute(uid: Long, muted: Boolean) {}

    override fun onUserSubStreamAudioStart(uid: Long) {}

    override fun onUserSubStreamAudioStop(uid: Long) {}
}
