/*
 * Draws a pill-shaped track with a round knob from a single boolean. Clicks go through the
 * listener set in the constructor, which reuses setCheck for the redraw before it reports the new
 * state.
 */
package com.netease.biz_live.yunxin.live.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 开关按钮：点击切换并回调 OnChangedListener，setCheck 只改状态不回调
 */
public class SwitchButton extends View {

    public interface OnChangedListener {
        void onChanged(View view, boolean checkState);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean check;
    @Nullable
    private OnChangedListener listener;

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A later setOnClickListener call on this view replaces this toggle.
        setOnClickListener(v -> {
            setCheck(!check);
            if (listener != null) {
                listener.onChanged(this, check);
            }
        });
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        invalidate();
    }

    public void setOnChangedListener(@Nullable OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // E.g. a 100×40 view gives r 20 and track corners of 20; the knob has radius 18 and is
        // centred at x 80 when on and x 20 when off.
        float r = h / 2;
        paint.setColor(check ? Color.parseColor("#FF337EFF") : Color.parseColor("#FFCCCCCC"));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // The 2 px inset leaves a rim of track colour around the knob.
        canvas.drawCircle(check ? w - r : r, r, r - 2, paint);
    }
}
