/*
 * Exposes the views of user_manage_dialog as final fields: two ImageViews, a RecyclerView, a
 * SmartRefreshLayout, a nested ConstraintLayout and two TextViews. Both inflate overloads end in
 * bind, which can also be called on an existing tree. bind looks up the seven children in a set
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserManageDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBottomMute;

    @NonNull
    public final ImageView ivBottomShield;

    @NonNull
    public final RecyclerView rcvAnchor;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A nested ConstraintLayout found by ID. It is a different view from the root, although both
     * have the same type.
     */
    @NonNull
    public final ConstraintLayout topTab;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvShield;

    /**
     * Private, so instances exist only after bind has found every view. The argument order matches
     * the lookup order in bind.
     */
    private UserManageDialogBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivBottomMute,
                                    @NonNull ImageView ivBottomShield,
                                    @NonNull RecyclerView rcvAnchor,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull ConstraintLayout topTab, @NonNull TextView tvMute,
                                    @NonNull TextView tvShield) {
        this.rootView = rootView;
        this.ivBottomMute = ivBottomMute;
        this.ivBottomShield = ivBottomShield;
        this.rcvAnchor = rcvAnchor;
        this.refreshLayout = refreshLayout;
        this.topTab = topTab;
        this.tvMute = tvMute;
        this.tvShield = tvShield;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserManageDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. attachToParent true
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.user_manage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserManageDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return with id still set. If
        // iv_bottom_mute and iv_bottom_shield resolve but rcv_anchor does not, the message names
        // rcv_anchor.
        missingId:
        {
            id = R.id.iv_bottom_mute;
            ImageView ivBottomMute = rootView.findViewById(id);
            if (ivBottomMute == null) {
                break missingId;
            }

            id = R.id.iv_bottom_shield;
            ImageView ivBottomShield = rootView.findViewById(id);
            if (ivBottomShield == null) {
                break missingId;
            }

            id = R.id.rcv_anchor;
            RecyclerView rcvAnchor = rootView.findViewById(id);
            if (rcvAnchor == null) {
                break missingId;
            }

            // This ID is camel case, unlike the others; the key must match the layout's ID
            // exactly.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_tab;
            ConstraintLayout topTab = rootView.findViewById(id);
            if (topTab == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            TextView tvMute = rootView.findViewById(id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_shield;
            TextView tvShield = rootView.findViewById(id);
            if (tvShield == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new UserManageDialogBinding((ConstraintLayout) rootView, ivBottomMute,
                    ivBottomShield, rcvAnchor, refreshLayout, topTab, tvMute, tvShield);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
