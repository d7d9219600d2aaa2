/*
 * Binds the entrance list dialog layout: a top bar, a RecyclerView of anchors, a save button, and
 * text views for adding, managing and closing. inflate creates the layout from its resource and
 * hands it to bind. bind looks up the six children under the ConstraintLayout root and fails on
 * the first one missing. The returned holder keeps final references, so the same view instances
 * are used for its lifetime.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class EntranceListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveEntrance;

  @NonNull
  public final RecyclerView rcvAnchor;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvManageFile;

  private EntranceListDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveEntrance, @NonNull RecyclerView rcvAnchor,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddFile, @NonNull TextView tvClose,
      @NonNull TextView tvManageFile) {
    this.rootView = rootView;
    this.btnSaveEntrance = btnSaveEntrance;
    this.rcvAnchor = rcvAnchor;
    this.rlTop = rlTop;
    this.tvAddFile = tvAddFile;
    this.tvClose = tvClose;
    this.tvManageFile = tvManageFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // requires. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.entrance_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceListDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_save_entrance, rcv_anchor, rl_top, tv_add_file, tv_close, tv_manage_file. A
    // break skips past the return with id set to the ID that failed.
    missingId: {
      id = R.id.btn_save_entrance;
      Button btnSaveEntrance = rootView.findViewById(id);
      if (btnSaveEntrance == null) {
        break missingId;
      }

      id = R.id.rcv_anchor;
      RecyclerView rcvAnchor = rootView.findViewById(id);
      if (rcvAnchor == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      TextView tvAddFile = rootView.findViewById(id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_manage_file;
      TextView tvManageFile = rootView.findViewById(id);
      if (tvManageFile == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new EntranceListDialogLayoutBinding((ConstraintLayout) rootView, btnSaveEntrance,
          rcvAnchor, rlTop, tvAddFile, tvClose, tvManageFile);
    }
    // For instance, a layout lacking rl_top, with the first two views present, gives a message
    // ending in id/rl_top, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
