/*
 * Gives typed access to the item_silk_list_home layout: the root ConstraintLayout plus six
 * children, including the nested ConstraintLayout clToolArea. inflate creates the tree and hands
 * it to bind, which checks every required id before the private constructor runs, so a built
 * instance never holds a null field.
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

public final class ItemSilkListHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolArea;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvSortNum;

    private ItemSilkListHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolArea,
            @NonNull ImageView ivCover, @NonNull ImageView ivSort, @NonNull TextView tvContent,
            @NonNull TextView tvRemove, @NonNull TextView tvSortNum) {
        this.rootView = rootView;
        this.clToolArea = clToolArea;
        this.ivCover = ivCover;
        this.ivSort = ivSort;
        this.tvContent = tvContent;
        this.tvRemove = tvRemove;
        this.tvSortNum = tvSortNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSilkListHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSilkListHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the item root, not parent, which
        // is what bind expects; parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_silk_list_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, not only one produced by inflate; each
     * lookup searches the whole subtree below rootView.
     */
    @NonNull
    public static ItemSilkListHomeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // clToolArea is typed as ConstraintLayout, so the lookup result is cast; a view with
            // id cl_tool_area of another type throws ClassCastException here instead of being
            // reported as missing.
            ConstraintLayout clToolArea = rootView.findViewById(id = R.id.cl_tool_area);
            if (clToolArea == null) {
                break missingId;
            }

            ImageView ivCover = rootView.findViewById(id = R.id.iv_cover);
            if (ivCover == null) {
                break missingId;
            }

            ImageView ivSort = rootView.findViewById(id = R.id.iv_sort);
            if (ivSort == null) {
                break missingId;
            }

            TextView tvContent = rootView.findViewById(id = R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            TextView tvRemove = rootView.findViewById(id = R.id.tv_remove);
            if (tvRemove == null) {
                break missingId;
            }

            // tv_sort_num is the last of six lookups; reaching the constructor means all six were
            // found in this order.
            TextView tvSortNum = rootView.findViewById(id = R.id.tv_sort_num);
            if (tvSortNum == null) {
                break missingId;
            }

            return new ItemSilkListHomeBinding((ConstraintLayout) rootView, clToolArea, ivCover, ivSort, tvContent,
                    tvRemove, tvSortNum);
        }
        // Runs only after a break, with id set to the lookup that failed; a missing tv_remove, for
        // example, gives a message ending in id/tv_remove.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
