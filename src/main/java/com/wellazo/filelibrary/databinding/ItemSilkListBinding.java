/*
 * Binds the item_silk_list layout: its root ConstraintLayout and four child views are found once
 * and kept in final fields. Both inflate overloads build the view tree and then call bind, so they
 * fail the same way when the layout lacks a required id.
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

public final class ItemSilkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bootomLine;

    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvContent;

    private ItemSilkListBinding(@NonNull ConstraintLayout rootView, @NonNull View bootomLine,
            @NonNull ImageView ivChose, @NonNull ImageView ivCover, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.bootomLine = bootomLine;
        this.ivChose = ivChose;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSilkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is left detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSilkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the item root rather than parent,
        // which is the view bind must search; attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.item_silk_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSilkListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            View bootomLine = rootView.findViewById(id = R.id.bootom_line);
            if (bootomLine == null) {
                break missingId;
            }

            // Four ids are checked in this order; a tree with only bootom_line present fails here
            // and reports iv_chose, leaving iv_cover and tv_content unchecked.
            ImageView ivChose = rootView.findViewById(id = R.id.iv_chose);
            if (ivChose == null) {
                break missingId;
            }

            ImageView ivCover = rootView.findViewById(id = R.id.iv_cover);
            if (ivCover == null) {
                break missingId;
            }

            TextView tvContent = rootView.findViewById(id = R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemSilkListBinding((ConstraintLayout) rootView, bootomLine, ivChose, ivCover, tvContent);
        }
        // id still holds the id of the failed lookup, which getResourceName turns into a name of
        // the form package:id/iv_chose for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
