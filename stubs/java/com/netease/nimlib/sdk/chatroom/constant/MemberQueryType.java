// Stand-in for the NetEase NIM SDK MemberQueryType: ONLINE_NORMAL online fixed members, NORMAL all fixed members, GUEST online guests.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    ONLINE_NORMAL,
    NORMAL,
    GUEST
}
