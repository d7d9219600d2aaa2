// Stand-in for the NetEase NIM SDK MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    audio,
    video,
    notification,
    custom
}
