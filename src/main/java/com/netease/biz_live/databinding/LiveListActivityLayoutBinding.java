/*
 * Binds the live_list_activity_layout tree. A RelativeLayout root is exposed both privately and as
 * the field rlRoot, next to seven children found by id: two ImageViews, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout from the scwang refresh library, a RelativeLayout and a
 * TextView. The inflate overloads build the tree and call bind. bind returns a filled instance
 * only when every lookup succeeds, and otherwise it throws an exception naming the first absent
 * id.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewLive;

  @NonNull
  public final LinearLayout llyNewLive;

  @NonNull
  public final RecyclerView rcvLive;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlRoot is the root view itself rather than a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlyTitle;

  @NonNull
  public final TextView tvTitle;

  private LiveListActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNewLive, @NonNull LinearLayout llyNewLive,
      @NonNull RecyclerView rcvLive, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNewLive = ivNewLive;
    this.llyNewLive = llyNewLive;
    this.rcvLive = rcvLive;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.rlyTitle = rlyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and addView does so afterwards, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static LiveListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast to that type both for rlRoot and for the
   * private root.
   */
  @NonNull
  public static LiveListActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new_live;
      ImageView ivNewLive = rootView.findViewById(id);
      if (ivNewLive == null) {
        break missingId;
      }

      id = R.id.lly_new_live;
      LinearLayout llyNewLive = rootView.findViewById(id);
      if (llyNewLive == null) {
        break missingId;
      }

      id = R.id.rcv_live;
      RecyclerView rcvLive = rootView.findViewById(id);
      if (rcvLive == null) {
        break missingId;
      }

      // The typed local means the view under this id must be a SmartRefreshLayout, or the
      // assignment fails.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is taken by cast, with no lookup, and id is left at R.id.refreshLayout. This
      // cannot mislabel a message, because id is set to R.id.rly_title before the next possible
      // break. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rly_title;
      RelativeLayout rlyTitle = rootView.findViewById(id);
      if (rlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlRoot.
      return new LiveListActivityLayoutBinding((RelativeLayout) rootView, ivBack, ivNewLive,
          llyNewLive, rcvLive, refreshLayout, rlRoot, rlyTitle, tvTitle);
    }
    // id holds the value whose lookup failed, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
