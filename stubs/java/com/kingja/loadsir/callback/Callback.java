// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served): one page state whose layout a LoadLayout shows.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** The layout shown for this state. */
    protected abstract int onCreateView();

    /** Inflated once per LoadLayout; a tap on it asks for a reload. */
    public View getRootView(Context context, final OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
