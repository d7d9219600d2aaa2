// Stand-in for the NetEase NERtc NERtcVideoView: a plain view that layouts place; the app binds no canvas to it, and no frames are drawn in-process.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
