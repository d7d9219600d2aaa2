/*
 * Holds typed references to the root ConstraintLayout of item_silk_entrance and four of its
 * children, so callers skip repeated view lookups. Both inflate overloads inflate the layout and
 * pass the result to bind. bind is the only place an instance is created, and it also works on a
 * tree that is already inflated.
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

public final class ItemSilkEntranceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bootomLine;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvContent;

    private ItemSilkEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull View bootomLine,
            @NonNull ImageView ivCover, @NonNull TextView tvAction, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.bootomLine = bootomLine;
        this.ivCover = ivCover;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSilkEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSilkEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed with attachment off, so the root still gets layout params built from
        // parent; the add is then done by hand, and only when asked.
        View root = inflater.inflate(R.layout.item_silk_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSilkEntranceBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so if iv_cover and
            // tv_action are both absent, only iv_cover is reported.
            View bootomLine = rootView.findViewById(id = R.id.bootom_line);
            if (bootomLine == null) {
                break missingId;
            }

            ImageView ivCover = rootView.findViewById(id = R.id.iv_cover);
            if (ivCover == null) {
                break missingId;
            }

            TextView tvAction = rootView.findViewById(id = R.id.tv_action);
            if (tvAction == null) {
                break missingId;
            }

            TextView tvContent = rootView.findViewById(id = R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root of the tree is not a
            // ConstraintLayout, even if all four children were found.
            return new ItemSilkEntranceBinding((ConstraintLayout) rootView, bootomLine, ivCover, tvAction, tvContent);
        }
        // Reached only through a break; getResourceName gives a package:id/name string, so a
        // missing tv_content yields a message ending in id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
