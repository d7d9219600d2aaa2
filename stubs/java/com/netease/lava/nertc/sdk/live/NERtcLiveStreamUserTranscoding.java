// Stand-in for the NetEase NERtc NERtcLiveStreamUserTranscoding (one member's place in a CDN stream layout).
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamUserTranscoding {
    public long uid;
    public boolean videoPush = true;
    public boolean audioPush = true;
    public int x;
    public int y;
    public int width;
    public int height;
}
