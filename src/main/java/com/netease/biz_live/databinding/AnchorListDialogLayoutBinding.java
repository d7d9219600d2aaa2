/*
 * Binds the dialog layout that lists anchors: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, with inflate passing the new tree to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AnchorListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAnchor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AnchorListDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAnchor, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvAnchor = rcvAnchor;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below, not by the inflater, so a true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.anchor_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorListDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // rcv_anchor is checked before refreshLayout, so if both are absent the error names
    // rcv_anchor.
    missingId: {
      id = R.id.rcv_anchor;
      RecyclerView rcvAnchor = rootView.findViewById(id);
      if (rcvAnchor == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new AnchorListDialogLayoutBinding((LinearLayout) rootView, rcvAnchor, refreshLayout);
    }
    // Runs only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
