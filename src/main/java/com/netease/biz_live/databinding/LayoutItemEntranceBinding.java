/*
 * Turns the layout_item_entrance resource into a typed holder. The holder covers a nested
 * ConstraintLayout, four image views and two text views under a ConstraintLayout root. Inflate
 * builds the tree detached, adds it to a parent on request, then calls bind. Bind looks up all
 * seven ids in a fixed order and constructs the holder only when every view exists. On the first
 * missing id it throws a NullPointerException carrying that id's resource name.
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

public final class LayoutItemEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container within the root; views placed inside it are still found by bind from the root,
   * since findViewById searches descendants.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGifBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutItemEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivEmpty, @NonNull ImageView ivGif,
      @NonNull ImageView ivGifBg, @NonNull ImageView ivType, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivEmpty = ivEmpty;
    this.ivGif = ivGif;
    this.ivGifBg = ivGifBg;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params on the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root rather than the parent, which keeps bind
    // searching the right tree. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEntranceBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Each null check ends the search at once. For example, if iv_gif_bg were missing, iv_type,
      // tv_title and tv_type would not be looked up, and iv_gif_bg is the id reported.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_gif_bg;
      ImageView ivGifBg = rootView.findViewById(id);
      if (ivGifBg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new LayoutItemEntranceBinding((ConstraintLayout) rootView, clContent, ivEmpty, ivGif,
          ivGifBg, ivType, tvTitle, tvType);
    }
    // The stored id becomes its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
