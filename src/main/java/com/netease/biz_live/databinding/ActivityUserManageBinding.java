/*
 * Binds the user management layout. inflate builds the view tree, and bind resolves ten required
 * children by id into public final fields next to the ConstraintLayout root. The lookups in bind
 * run in a fixed order inside a labeled block. The first one that returns null jumps out with its
 * id still recorded, and that id's resource name goes into a NullPointerException. The binding is
 * built only after every lookup succeeds, so callers never get a partly filled instance.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomMute;

  @NonNull
  public final ImageView ivBottomShield;

  @NonNull
  public final RecyclerView rcvAnchor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ConstraintLayout topTab;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomMute, @NonNull ImageView ivBottomShield,
      @NonNull RecyclerView rcvAnchor, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull ConstraintLayout topTab, @NonNull TextView tvMute,
      @NonNull TextView tvShield, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBottomMute = ivBottomMute;
    this.ivBottomShield = ivBottomShield;
    this.rcvAnchor = rcvAnchor;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.topTab = topTab;
    this.tvMute = tvMute;
    this.tvShield = tvShield;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent is only used for layout params. The optional
    // addView below is the one attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom and stop at the first missing view. For example, if tv_mute is
    // absent, seven lookups succeed, id is left as R.id.tv_mute, and tv_shield and tv_title are
    // never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityUserManageBinding((ConstraintLayout) rootView, ivBack, ivBottomMute,
          ivBottomShield, rcvAnchor, refreshLayout, rlTop, topTab, tvMute, tvShield, tvTitle);
    }
    // Only a break reaches this line, so id is the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
