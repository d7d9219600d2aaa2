// Stand-in for the NetEase NERtc NERtcLiveStreamTaskInfo (a CDN push task).
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamTaskInfo {
    public String taskId;
    public String url;
    public boolean serverRecordEnabled;
    public NERtcLiveStreamLayout layout;
}
