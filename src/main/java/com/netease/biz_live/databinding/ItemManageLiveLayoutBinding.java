/*
 * Builds a typed holder for the item_manage_live_layout resource: two plain divider-style views
 * and three text views under a ConstraintLayout root. The inflate overloads create the tree and
 * pass its root to bind. Bind resolves each id in turn and constructs the holder only when every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id that was not found. The fields are final and set once, so a holder keeps pointing at
 * the same views for its whole life.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ItemManageLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1dp;

  @NonNull
  public final View line6dp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExitLive;

  @NonNull
  public final TextView tvPauseLive;

  private ItemManageLiveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line1dp,
      @NonNull View line6dp, @NonNull TextView tvCancel, @NonNull TextView tvExitLive,
      @NonNull TextView tvPauseLive) {
    this.rootView = rootView;
    this.line1dp = line1dp;
    this.line6dp = line6dp;
    this.tvCancel = tvCancel;
    this.tvExitLive = tvExitLive;
    this.tvPauseLive = tvPauseLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's own root for bind;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_manage_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.line_1dp;
      // Lookups stop at the first miss: if line_6dp and tv_cancel were both absent, only line_6dp
      // would be reported.
      View line1dp = rootView.findViewById(id);
      if (line1dp == null) {
        break missingId;
      }

      id = R.id.line_6dp;
      View line6dp = rootView.findViewById(id);
      if (line6dp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit_live;
      TextView tvExitLive = rootView.findViewById(id);
      if (tvExitLive == null) {
        break missingId;
      }

      id = R.id.tv_pause_live;
      TextView tvPauseLive = rootView.findViewById(id);
      if (tvPauseLive == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemManageLiveLayoutBinding((ConstraintLayout) rootView, line1dp, line6dp,
          tvCancel, tvExitLive, tvPauseLive);
    }
    // The full resource name, not the raw integer id, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
