// Stand-in for the NetEase NIM SDK system message store (friend requests, team invites): none arrive in-process.
package com.netease.nimlib.sdk.msg;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageServiceImpl implements SystemMessageService {
    public static final SystemMessageServiceImpl INSTANCE = new SystemMessageServiceImpl();

    private final List<Object> messages = new ArrayList<>();

    @Override
    public synchronized void clearSystemMessages() {
        messages.clear();
    }
}
