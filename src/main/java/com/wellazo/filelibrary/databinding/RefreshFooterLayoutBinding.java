/*
 * Binds refresh_footer_layout, a LinearLayout root with one TextView that bind finds and stores in
 * tvFooterText. inflate builds the tree and defers to bind, so both paths fail alike if
 * tv_footer_text is absent.
 */
package com.wellazo.filelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellazo.filelibrary.R;

public final class RefreshFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFooterText;

    private RefreshFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFooterText) {
        this.rootView = rootView;
        this.tvFooterText = tvFooterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the root, not parent, is returned for bind; addView handles
        // attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshFooterLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // This is the single required lookup; if it misses, id names tv_footer_text in the
            // exception text.
            TextView tvFooterText = rootView.findViewById(id = R.id.tv_footer_text);
            if (tvFooterText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new RefreshFooterLayoutBinding((LinearLayout) rootView, tvFooterText);
        }
        // getResourceName yields package:id/tv_footer_text here, the only id this method can
        // report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
