/*
 * Wraps a single portrait item: a FrameLayout root holding one image view, found by ID. Either
 * inflate overload produces the tree and passes it to bind, which returns the binding or throws
 * naming the missing ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemAudiencePortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemAudiencePortrait;

  private ViewItemAudiencePortraitLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemAudiencePortrait) {
    this.rootView = rootView;
    this.ivItemAudiencePortrait = ivItemAudiencePortrait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudiencePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudiencePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root rather than parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.view_item_audience_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere, provided its root is a FrameLayout containing
   * iv_item_audience_portrait. Otherwise the cast or the missing-ID branch throws.
   */
  @NonNull
  public static ViewItemAudiencePortraitLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_audience_portrait;
      ImageView ivItemAudiencePortrait = rootView.findViewById(id);
      if (ivItemAudiencePortrait == null) {
        break missingId;
      }

      return new ViewItemAudiencePortraitLayoutBinding((FrameLayout) rootView,
          ivItemAudiencePortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
