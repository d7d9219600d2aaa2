/*
 * Turns the item_link_user_layout resource into a typed holder for its avatar image and four text
 * views. Either inflate overload builds the view tree and hands its root to bind. Bind looks up
 * each child by id and passes them, with the root, to the private constructor. Callers then reach
 * the views through the public final fields and getRoot. If any child is missing, bind throws a
 * NullPointerException naming the first id it did not find, so a holder is only built when all
 * five views exist.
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
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ItemLinkUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvInviting;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReject;

  private ItemLinkUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAccept, @NonNull TextView tvInviting,
      @NonNull TextView tvNickname, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAccept = tvAccept;
    this.tvInviting = tvInviting;
    this.tvNickname = tvNickname;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, so
    // whoever adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand afterwards, so root stays the
    // layout's own root; with attach true LayoutInflater would return the parent, and bind would
    // search the wrong view. A non-null parent still provides layout params, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_link_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The checks run in a fixed order, so if both tv_accept and tv_reject were absent, the
      // exception would name tv_accept.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_inviting;
      TextView tvInviting = rootView.findViewById(id);
      if (tvInviting == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and needs the root to be a
      // ConstraintLayout.
      return new ItemLinkUserLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvAccept,
          tvInviting, tvNickname, tvReject);
    }
    // getResourceName gives the id in its full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
