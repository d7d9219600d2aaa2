/*
 * Wraps the views of send_loading_dialog, a ProgressBar and two TextViews, in final fields. They
 * are filled either after the layout is inflated or when an existing root is bound. inflate
 * creates the tree and hands it to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

/**
 * 加载过场动画
 */
public final class SendLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar ivLoading;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCountTime;

    private SendLoadingDialogBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ProgressBar ivLoading,
                                     @NonNull TextView tvContent, @NonNull TextView tvCountTime) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvContent = tvContent;
        this.tvCountTime = tvCountTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. With attachToParent
        // true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.send_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendLoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, with id updated before each one, so the thrown message names
        // the first view not found. For example, it names tv_count_time when only iv_loading and
        // tv_content exist.
        missingId:
        {
            id = R.id.iv_loading;
            ProgressBar ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_count_time;
            TextView tvCountTime = rootView.findViewById(id);
            if (tvCountTime == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the view passed in is not a
            // ConstraintLayout.
            return new SendLoadingDialogBinding((ConstraintLayout) rootView, ivLoading, tvContent,
                    tvCountTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
