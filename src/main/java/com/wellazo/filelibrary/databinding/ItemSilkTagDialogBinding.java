/*
 * Binds item_silk_tag_dialog: bind looks up ivBottom and tvContent under the root ConstraintLayout
 * once and keeps them in final fields. Both inflate overloads build the tree and then call bind.
 * The private constructor runs only after both lookups succeed.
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

public final class ItemSilkTagDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final TextView tvContent;

    private ItemSilkTagDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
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
    public static ItemSilkTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller must add
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSilkTagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is handed to the inflater only for layout params; attaching is left to addView
        // below, so the returned view stays the item root that bind needs.
        View root = inflater.inflate(R.layout.item_silk_tag_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSilkTagDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            ImageView ivBottom = rootView.findViewById(id = R.id.iv_bottom);
            if (ivBottom == null) {
                break missingId;
            }

            // Reached only if iv_bottom was found; a tree holding iv_bottom but not tv_content
            // fails here with id set to tv_content.
            TextView tvContent = rootView.findViewById(id = R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemSilkTagDialogBinding((ConstraintLayout) rootView, ivBottom, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
