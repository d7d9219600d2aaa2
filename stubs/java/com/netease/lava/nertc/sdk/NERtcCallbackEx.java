// Stand-in for the NetEase NERtc NERtcCallbackEx (more engine events).
package com.netease.lava.nertc.sdk;

public interface NERtcCallbackEx extends NERtcCallback {
    void onAudioMixingStateChanged(int reason);

    void onAudioEffectFinished(int effectId);

    void onAudioDeviceChanged(int selected);

    void onAudioEffectTimestampUpdate(long id, long timestampMs);

    void onUserSubStreamAudioMute(long uid, boolean muted);

    void onUserSubStreamAudioStart(long uid);

    void onUserSubStreamAudioStop(long uid);
}
