/*
 * Binds the view_item_pk_ranking_audience layout, a RelativeLayout holding an ImageView and a
 * TextView found by ID. inflate builds the tree and delegates to bind, which returns the binding
 * only when both children exist.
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
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemPkRankingAudienceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; callers add this view to their container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemAudiencePortrait;

  @NonNull
  public final TextView tvItemAudienceOrder;

  private ViewItemPkRankingAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemAudiencePortrait, @NonNull TextView tvItemAudienceOrder) {
    this.rootView = rootView;
    this.ivItemAudiencePortrait = ivItemAudiencePortrait;
    this.tvItemAudienceOrder = tvItemAudienceOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPkRankingAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPkRankingAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. addView then attaches it,
    // so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_item_pk_ranking_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPkRankingAudienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // The portrait is checked before the order text, so if both are absent the exception names
      // iv_item_audience_portrait.
      id = R.id.iv_item_audience_portrait;
      ImageView ivItemAudiencePortrait = rootView.findViewById(id);
      if (ivItemAudiencePortrait == null) {
        break missingId;
      }

      id = R.id.tv_item_audience_order;
      TextView tvItemAudienceOrder = rootView.findViewById(id);
      if (tvItemAudienceOrder == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root has a different
      // type; each lookup above only tests for null.
      return new ViewItemPkRankingAudienceBinding((RelativeLayout) rootView, ivItemAudiencePortrait,
          tvItemAudienceOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
