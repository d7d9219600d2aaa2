/*
 * Binds the live_item_layout tree and exposes two ImageViews and three TextViews under a
 * ConstraintLayout root as final fields. The inflate overloads build the tree and call bind; bind
 * can also wrap a tree that was inflated elsewhere. bind resolves the five ids in field order and
 * either returns a filled instance or throws, naming the first id it could not find.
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

public final class LiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPkTag;

  @NonNull
  public final ImageView ivRoomPic;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Only bind calls this constructor, and only after each of the five lookups has returned a view.
   */
  private LiveItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPkTag,
      @NonNull ImageView ivRoomPic, @NonNull TextView tvAnchorName,
      @NonNull TextView tvAudienceNum, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivPkTag = ivPkTag;
    this.ivRoomPic = ivRoomPic;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceNum = tvAudienceNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView does the attaching after inflation, so attachToParent true needs a non-null parent.
   * With false, a parent is used only for the root's layout params.
   */
  @NonNull
  public static LiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root, because the final constructor call casts it to
   * that type.
   */
  @NonNull
  public static LiveItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_pk_tag;
      ImageView ivPkTag = rootView.findViewById(id);
      if (ivPkTag == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      ImageView ivRoomPic = rootView.findViewById(id);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = rootView.findViewById(id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      // Example: if the four earlier lookups succeed but tv_room_name is absent, id equals
      // R.id.tv_room_name when the break runs, and the message names it.
      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when no break ran, so every local passed to the constructor is non-null.
      return new LiveItemLayoutBinding((ConstraintLayout) rootView, ivPkTag, ivRoomPic,
          tvAnchorName, tvAudienceNum, tvRoomName);
    }
    // getResourceName gives the package:type/entry name of the failing id, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
