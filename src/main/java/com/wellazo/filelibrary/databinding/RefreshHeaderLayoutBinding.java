/*
 * Binds refresh_header_layout: bind finds an ImageView and a TextView under a LinearLayout root
 * and keeps them as ivIcon and tvHeaderText. Both inflate overloads go through bind, so an
 * instance exists only when both views were found.
 */
package com.wellazo.filelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellazo.filelibrary.R;

public final class RefreshHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvHeaderText;

    private RefreshHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvHeaderText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvHeaderText = tvHeaderText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params; getRoot() must be added by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachment off, the inflater returns the header root itself; it joins parent
        // through addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshHeaderLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // iv_icon is looked up first, so a tree missing both views reports iv_icon and never
            // checks tv_header_text.
            ImageView ivIcon = rootView.findViewById(id = R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            TextView tvHeaderText = rootView.findViewById(id = R.id.tv_header_text);
            if (tvHeaderText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // after both lookups succeed.
            return new RefreshHeaderLayoutBinding((LinearLayout) rootView, ivIcon, tvHeaderText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
