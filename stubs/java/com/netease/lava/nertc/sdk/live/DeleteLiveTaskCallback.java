// Stand-in for the NetEase NERtc DeleteLiveTaskCallback.
package com.netease.lava.nertc.sdk.live;

public interface DeleteLiveTaskCallback {
    void onDeleteLiveStreamTask(String taskId, int errCode);
}
