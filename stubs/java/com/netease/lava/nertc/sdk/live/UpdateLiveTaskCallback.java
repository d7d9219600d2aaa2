// Stand-in for the NetEase NERtc UpdateLiveTaskCallback.
package com.netease.lava.nertc.sdk.live;

public interface UpdateLiveTaskCallback {
    void onUpdateLiveStreamTask(String taskId, String pushUrl, int errCode);
}
