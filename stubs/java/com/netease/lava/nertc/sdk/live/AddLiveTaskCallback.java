// Stand-in for the NetEase NERtc AddLiveTaskCallback.
package com.netease.lava.nertc.sdk.live;

public interface AddLiveTaskCallback {
    void onAddLiveStreamTask(String taskId, String pushUrl, int errCode);
}
