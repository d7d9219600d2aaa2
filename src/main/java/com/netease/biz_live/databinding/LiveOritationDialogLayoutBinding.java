/*
 * Holds typed references to the root and four child views of the live_oritation_dialog_layout
 * layout, so callers do not have to look them up again. Either inflate overload loads the layout
 * and passes the new root to bind. bind can also be called on a view tree that already exists. It
 * finds each child by ID and builds the holder only when all four are present; otherwise it throws
 * a NullPointerException that names the absent ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LiveOritationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLandscape;

  @NonNull
  public final TextView tvPortrait;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private LiveOritationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvClose, @NonNull TextView tvLandscape,
      @NonNull TextView tvPortrait) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvClose = tvClose;
    this.tvLandscape = tvLandscape;
    this.tvPortrait = tvPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOritationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOritationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent still supplies the
    // root's layout params, and the call returns the inflated root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.live_oritation_dialog_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOritationDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_landscape;
      TextView tvLandscape = rootView.findViewById(id);
      if (tvLandscape == null) {
        break missingId;
      }

      id = R.id.tv_portrait;
      TextView tvPortrait = rootView.findViewById(id);
      if (tvPortrait == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LiveOritationDialogLayoutBinding((ConstraintLayout) rootView, rlTop, tvClose,
          tvLandscape, tvPortrait);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
