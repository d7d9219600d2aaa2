// Stand-in for the NetEase NIM SDK MemberType: CREATOR owns the room, NORMAL is a fixed member, GUEST a passer-by.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    CREATOR,
    NORMAL,
    GUEST
}
