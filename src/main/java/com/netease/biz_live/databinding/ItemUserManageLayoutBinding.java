/*
 * Provides typed access to the item_user_manage_layout resource: an avatar image and three text
 * views under a ConstraintLayout root. Inflate builds the tree, optionally adds it to a parent,
 * and calls bind. Bind resolves the four ids in order and passes the views to the private
 * constructor. The first id not found stops the process, and bind throws a NullPointerException
 * naming it, so every field of a built holder is non-null.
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

public final class ItemUserManageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMuteList;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShieldList;

  private ItemUserManageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvMuteList, @NonNull TextView tvNickname,
      @NonNull TextView tvShieldList) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMuteList = tvMuteList;
    this.tvNickname = tvNickname;
    this.tvShieldList = tvShieldList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the layout's own root; the manual addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Order matters for the error: with tv_nickname and tv_shield_list both missing, the
      // exception names tv_nickname.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_mute_list;
      TextView tvMuteList = rootView.findViewById(id);
      if (tvMuteList == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_shield_list;
      TextView tvShieldList = rootView.findViewById(id);
      if (tvShieldList == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and is reached only when all four views exist.
      return new ItemUserManageLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvMuteList,
          tvNickname, tvShieldList);
    }
    // The id is converted to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
