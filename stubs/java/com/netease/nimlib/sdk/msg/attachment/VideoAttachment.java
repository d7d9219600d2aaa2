// Stand-in for the NetEase NIM SDK VideoAttachment; no thumbnail is made in-process, so thumbUrl is null.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(File file, long duration, int width, int height, String displayName) {
        super(file, displayName);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbUrl() {
        return null;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        super.fill(json);
        json.put("dur", duration);
        json.put("w", width);
        json.put("h", height);
    }
}
