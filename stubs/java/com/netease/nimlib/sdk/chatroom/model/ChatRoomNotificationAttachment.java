// Stand-in for the NetEase NIM SDK ChatRoomNotificationAttachment (member entered / left the room).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;

    public ChatRoomNotificationAttachment(NotificationType type, String target, String targetNick) {
        this.type = type;
        this.targets = new ArrayList<>(Collections.singletonList(target));
        this.targetNicks = new ArrayList<>(Collections.singletonList(targetNick));
    }

    public NotificationType getType() {
        return type;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject()
                    .put("type", type.name())
                    .put("targets", new JSONArray(targets))
                    .put("tarNick", new JSONArray(targetNicks))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
