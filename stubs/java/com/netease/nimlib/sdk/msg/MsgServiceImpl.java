// Stand-in for the NetEase NIM SDK message service: keeps the registered custom attachment parser.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class MsgServiceImpl implements MsgService {
    public static final MsgServiceImpl INSTANCE = new MsgServiceImpl();

    private volatile MsgAttachmentParser parser;

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Parses a custom attachment's JSON with the registered parser; null without one. */
    public static MsgAttachment parse(String json) {
        MsgAttachmentParser p = INSTANCE.parser;
        return p == null || json == null ? null : p.parse(json);
    }
}
