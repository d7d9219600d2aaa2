// Stand-in for the NetEase NERtc version info.
package com.netease.lava.nertc.sdk;

public class NERtcVersion {
    public final String versionName;
    public final int versionCode;

    public NERtcVersion(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
