/*
 * Binds item_silk_tag, whose root ConstraintLayout holds an ImageView and a TextView that bind
 * finds once and stores in final fields. Both inflate overloads pass through bind, so a layout
 * lacking either id fails with the same NullPointerException.
 */
package com.wellazo.filelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellazo.filelibrary.R;

public final class ItemSilkTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final TextView tvContent;

    private ItemSilkTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSilkTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSilkTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment off returns the item root itself; when attachToParent is set,
        // addView then places it under parent.
        View root = inflater.inflate(R.layout.item_silk_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSilkTagBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // iv_bottom is checked before tv_content, so a tree missing both reports iv_bottom.
            ImageView ivBottom = rootView.findViewById(id = R.id.iv_bottom);
            if (ivBottom == null) {
                break missingId;
            }

            TextView tvContent = rootView.findViewById(id = R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ItemSilkTagBinding((ConstraintLayout) rootView, ivBottom, tvContent);
        }
        // getResourceName maps the failed id to a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
