/*
 * Binds the ruler_user_list_dialog_layout tree, rooted in a ConstraintLayout, to typed fields. The
 * fields cover two ImageViews, two TextViews, a RecyclerView, a SmartRefreshLayout, a
 * ConstraintLayout, and a nested binding object for the item_link subtree. inflate creates the
 * views and calls bind. bind first resolves item_link and binds it through
 * ItemLinkUserLayoutBinding.bind, then checks the remaining seven IDs in order. Any missing view
 * aborts construction with a NullPointerException naming that ID.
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

public final class RulerUserListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field here held as a binding object rather than a view; its own fields reach into the
   * item_link subtree.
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

  /**
   * Private so that bind alone creates instances, after every lookup, including the nested
   * binding, has finished.
   */
  private RulerUserListDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static RulerUserListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerUserListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as this layout's root rather than the parent; the
    // parent, if any, still sets layout params.
    View root = inflater.inflate(R.layout.ruler_user_list_dialog_layout, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerUserListDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_link;
      // Looked up as a plain View, because only its presence is checked here; typed access comes
      // from the nested binding on the next step.
      View itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so any exception raised inside
      // ItemLinkUserLayoutBinding.bind surfaces ahead of checks for later IDs such as
      // iv_bottom_audio.
      ItemLinkUserLayoutBinding binding_itemLink = ItemLinkUserLayoutBinding.bind(itemLink);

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

      // This ID is refreshLayout, in camel case, unlike the other IDs here; renaming it in the
      // layout requires changing this reference too.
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

      // The root must be a ConstraintLayout; the nested binding is passed in place of the raw
      // item_link view.
      return new RulerUserListDialogLayoutBinding((ConstraintLayout) rootView, binding_itemLink,
          ivBottomAudio, ivBottomVideo, rcvAnchor, refreshLayout, topTab, tvAudio, tvVideo);
    }
    // id holds the last ID tried. Example: if rcv_anchor is missing, both iv_bottom lookups have
    // already passed, and the message names rcv_anchor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
