// Stand-in for the NetEase NIM SDK SystemMessageService.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    void clearSystemMessages();
}
