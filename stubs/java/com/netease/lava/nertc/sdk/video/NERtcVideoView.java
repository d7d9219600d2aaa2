// Stand-in for the NetEase NERtc NERtcVideoView: a plain view that a canvas is bound to; no frames are drawn in-process.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.netease.lava.api.IVideoRender;

public class NERtcVideoView extends View implements IVideoRender {
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FIT;
    private boolean mirror;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    @Override
    public ScalingType getScalingType() {
        return scalingType;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
