/*
 * Wraps the item_manage_live_layout_horizental resource in a typed holder. The holder covers two
 * plain views and three text views under a LinearLayout root. Inflate creates the tree detached,
 * optionally adds it to a parent, then calls bind. Bind finds each child by id in a fixed order
 * and hands them to the private constructor. The first id that cannot be found ends the search,
 * and bind throws a NullPointerException naming it. As a result, callers never see a holder with a
 * missing view.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ItemManageLiveLayoutHorizentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers needing a subclass must cast it themselves.
   */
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

  private ItemManageLiveLayoutHorizentalBinding(@NonNull LinearLayout rootView,
      @NonNull View line1dp, @NonNull View line6dp, @NonNull TextView tvCancel,
      @NonNull TextView tvExitLive, @NonNull TextView tvPauseLive) {
    this.rootView = rootView;
    this.line1dp = line1dp;
    this.line6dp = line6dp;
    this.tvCancel = tvCancel;
    this.tvExitLive = tvExitLive;
    this.tvPauseLive = tvPauseLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view a caller places into a container or dialog.
    return rootView;
  }

  @NonNull
  public static ItemManageLiveLayoutHorizentalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageLiveLayoutHorizentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's root, not the parent that LayoutInflater would
    // return when attaching. Because of this, bind always searches the inflated tree. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_live_layout_horizental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageLiveLayoutHorizentalBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.line_1dp;
      // The lookup order fixes which id is reported: with tv_exit_live and tv_pause_live both
      // missing, the message names tv_exit_live.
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

      // This root must be a LinearLayout; a tree with a different root type would pass every
      // lookup and then fail here with a ClassCastException.
      return new ItemManageLiveLayoutHorizentalBinding((LinearLayout) rootView, line1dp, line6dp,
          tvCancel, tvExitLive, tvPauseLive);
    }
    // Converts the integer id into its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
