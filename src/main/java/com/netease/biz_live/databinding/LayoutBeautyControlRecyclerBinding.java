/*
 * Wraps the layout_beauty_control_recycler resource in a typed holder with a plain view, an icon
 * and a name text under a LinearLayout root. The inflate overloads create the view tree and pass
 * its root to bind. Bind looks up the three ids in order and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LayoutBeautyControlRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View focusedStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilterName;

  private LayoutBeautyControlRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull View focusedStatus, @NonNull ImageView ivIcon, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.focusedStatus = focusedStatus;
    this.ivIcon = ivIcon;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_beauty_control_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.focused_status;
      // The three checks run in order, so if focused_status is missing the exception names it and
      // the other two ids are never searched.
      View focusedStatus = rootView.findViewById(id);
      if (focusedStatus == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all three lookups have already succeeded at
      // this point.
      return new LayoutBeautyControlRecyclerBinding((LinearLayout) rootView, focusedStatus, ivIcon,
          tvFilterName);
    }
    // Reports the id by its package:id/entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
