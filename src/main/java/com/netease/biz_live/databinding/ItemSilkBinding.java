/*
 * Gives typed access to the item_silk resource's seven child views. These are a nested
 * ConstraintLayout, an image, a plain view and four text views, all under a ConstraintLayout root.
 * The inflate overloads create the view tree and delegate to bind. Bind checks each id in a fixed
 * order and builds the holder only when all seven are found; otherwise it throws a
 * NullPointerException with the name of the first missing id. After construction, the public final
 * fields and getRoot are the only way the holder exposes views.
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

public final class ItemSilkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolArea;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSortIndex;

  private ItemSilkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolArea, @NonNull ImageView ivCover, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvDown, @NonNull TextView tvShow,
      @NonNull TextView tvSortIndex) {
    this.rootView = rootView;
    this.clToolArea = clToolArea;
    this.ivCover = ivCover;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDown = tvDown;
    this.tvShow = tvShow;
    this.tvSortIndex = tvSortIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSilkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, so the caller must set them when
    // adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSilkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated layout's root for
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_silk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSilkBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cl_tool_area;
      // Seven lookups run in sequence, and the first null ends them all. For example, if iv_cover
      // were absent, tv_content through tv_sort_index would never be searched, and iv_cover is the
      // id reported.
      ConstraintLayout clToolArea = rootView.findViewById(id);
      if (clToolArea == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_sort_index;
      TextView tvSortIndex = rootView.findViewById(id);
      if (tvSortIndex == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded.
      return new ItemSilkBinding((ConstraintLayout) rootView, clToolArea, ivCover, line, tvContent,
          tvDown, tvShow, tvSortIndex);
    }
    // getResourceName turns the stored id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
