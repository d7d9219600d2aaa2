/*
 * Holds typed references to the link-list dialog layout: a ConstraintLayout root with two
 * ImageViews, two TextViews, an inner ConstraintLayout, a RecyclerView, a SmartRefreshLayout and
 * an included row. The included row is exposed as its own ItemLinkUserLayoutBinding. Every inflate
 * path ends in bind, which looks up the eight children by id in a fixed order. The binding is
 * built only after all eight are found; the first missing id stops the search and is the one
 * reported.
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

public final class LinkListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding over the included row, not a view, so the row's children are reached
   * through it and the row's root through itemLink.getRoot().
   */
  @NonNull
  public final ItemLinkUserLayoutBinding itemLink;

  @NonNull
  public final ImageView ivBottomAudio;

  @NonNull
  public final ImageView ivBottomVideo;

  @NonNull
  public final RecyclerView rcvAnchor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topTab;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVideo;

  private LinkListDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLinkUserLayoutBinding itemLink, @NonNull ImageView ivBottomAudio,
      @NonNull ImageView ivBottomVideo, @NonNull RecyclerView rcvAnchor,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout topTab,
      @NonNull TextView tvAudio, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.itemLink = itemLink;
    this.ivBottomAudio = ivBottomAudio;
    this.ivBottomVideo = ivBottomVideo;
    this.rcvAnchor = rcvAnchor;
    this.refreshLayout = refreshLayout;
    this.topTab = topTab;
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params suited to
    // that parent, while adding it stays under this method's control.
    View root = inflater.inflate(R.layout.link_list_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. With
    // false, the root comes back detached, as it does from the one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkListDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.item_link;
      View itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }
      // The included row is resolved by its own bind. Any failure inside that row comes from that
      // class, not from the missingId label here.
      ItemLinkUserLayoutBinding binding_itemLink = ItemLinkUserLayoutBinding.bind(itemLink);

      // Each lookup runs only after the earlier ones succeed. If iv_bottom_audio and tv_video were
      // both absent, only iv_bottom_audio would be named.
      id = R.id.iv_bottom_audio;
      ImageView ivBottomAudio = rootView.findViewById(id);
      if (ivBottomAudio == null) {
        break missingId;
      }

      id = R.id.iv_bottom_video;
      ImageView ivBottomVideo = rootView.findViewById(id);
      if (ivBottomVideo == null) {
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

      id = R.id.top_tab;
      ConstraintLayout topTab = rootView.findViewById(id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      return new LinkListDialogLayoutBinding((ConstraintLayout) rootView, binding_itemLink, ivBottomAudio,
          ivBottomVideo, rcvAnchor, refreshLayout, topTab, tvAudio, tvVideo);
    }
    // id still holds the last id tried, and that is exactly the one findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
