// Stand-in for the NetEase NIM SDK SDKOptions (start-up settings).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
}
