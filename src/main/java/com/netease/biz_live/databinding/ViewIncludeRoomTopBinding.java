/*
 * Exposes typed references to the room-top views (a barrier, two image views, an audience portrait
 * list and three text views) found under a container the caller supplies. Unlike the other
 * bindings here, inflate adds the layout's views into the given parent and then binds the parent
 * itself, so getRoot returns that container rather than a separately inflated view. bind looks up
 * each child in a fixed order and throws as soon as one is missing.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.AudiencePortraitRecyclerView;

public final class ViewIncludeRoomTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier brAnchorBriefInfoEnd;

  @NonNull
  public final ImageView ivAnchorPortrait;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AudiencePortraitRecyclerView rvAnchorPortraitList;

  @NonNull
  public final TextView tvAnchorCoinCount;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAudienceCount;

  private ViewIncludeRoomTopBinding(@NonNull View rootView, @NonNull Barrier brAnchorBriefInfoEnd,
      @NonNull ImageView ivAnchorPortrait, @NonNull ImageView ivClose,
      @NonNull AudiencePortraitRecyclerView rvAnchorPortraitList,
      @NonNull TextView tvAnchorCoinCount, @NonNull TextView tvAnchorNickname,
      @NonNull TextView tvAudienceCount) {
    this.rootView = rootView;
    this.brAnchorBriefInfoEnd = brAnchorBriefInfoEnd;
    this.ivAnchorPortrait = ivAnchorPortrait;
    this.ivClose = ivClose;
    this.rvAnchorPortraitList = rvAnchorPortraitList;
    this.tvAnchorCoinCount = tvAnchorCoinCount;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAudienceCount = tvAudienceCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check throws a
    // NullPointerException with the message "parent" before inflation begins. No overload exists
    // without a parent, so these views always end up inside a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views are already in the hierarchy and
    // the return value is not needed. bind then searches parent's subtree.
    inflater.inflate(R.layout.view_include_room_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncludeRoomTopBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up at each step, so when a lookup fails and the block breaks,
    // the exception below names exactly that view. For example, if only tv_anchor_coin_count is
    // missing, the first four lookups succeed and the message ends with that resource's name.
    missingId: {
      id = R.id.br_anchor_brief_info_end;
      Barrier brAnchorBriefInfoEnd = rootView.findViewById(id);
      if (brAnchorBriefInfoEnd == null) {
        break missingId;
      }

      id = R.id.iv_anchor_portrait;
      ImageView ivAnchorPortrait = rootView.findViewById(id);
      if (ivAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_anchor_portrait_list;
      AudiencePortraitRecyclerView rvAnchorPortraitList = rootView.findViewById(id);
      if (rvAnchorPortraitList == null) {
        break missingId;
      }

      id = R.id.tv_anchor_coin_count;
      TextView tvAnchorCoinCount = rootView.findViewById(id);
      if (tvAnchorCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_anchor_nickname;
      TextView tvAnchorNickname = rootView.findViewById(id);
      if (tvAnchorNickname == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = rootView.findViewById(id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      return new ViewIncludeRoomTopBinding(rootView, brAnchorBriefInfoEnd, ivAnchorPortrait, ivClose,
          rvAnchorPortraitList, tvAnchorCoinCount, tvAnchorNickname, tvAudienceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
