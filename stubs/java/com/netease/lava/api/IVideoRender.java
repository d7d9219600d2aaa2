// Stand-in for the NetEase NERtc IVideoRender (a view that shows a video stream).
package com.netease.lava.api;

public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    void setScalingType(ScalingType scalingType);

    ScalingType getScalingType();

    void setMirror(boolean mirror);
}
