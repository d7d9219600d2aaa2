// Stand-in for the NetEase NERtc NERtcOption (engine start-up settings).
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel;
    public String logDir;
}
