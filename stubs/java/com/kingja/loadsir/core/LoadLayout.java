// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir, not served): a frame holding the content and the current state's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View content;
    private View stateView;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setContent(View content) {
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Class<? extends Callback> callback) {
        try {
            callbacks.put(callback, callback.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SuccessCallback shows the content; any other registered state covers it with that state's layout. */
    void showCallback(Class<? extends Callback> callback) {
        // Runs on whichever thread calls it, with no hand-off to the main thread, unlike LoadSir's
        // LoadLayout, which posts calls from other threads to the main thread.
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        if (callback == SuccessCallback.class) {
            content.setVisibility(VISIBLE);
            return;
        }
        Callback state = callbacks.get(callback);
        if (state == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getSimpleName() + ") is not registered");
        }
        content.setVisibility(INVISIBLE);
        stateView = state.getRootView(getContext(), onReloadListener);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
