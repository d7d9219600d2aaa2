/*
 * Builds a typed holder for the layout_record resource: two image views and four text views under
 * a ConstraintLayout root. Either inflate overload creates the view tree and hands its root to
 * bind. Bind looks up the six ids in a fixed order and passes the views to the private
 * constructor. If any id is missing, bind throws a NullPointerException naming the first absent
 * one, so a built holder always has all six views.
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

public final class LayoutRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecordIng;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTip;

  private LayoutRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRecordIng, @NonNull TextView tvCancel, @NonNull TextView tvCountTime,
      @NonNull TextView tvEnd, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRecordIng = ivRecordIng;
    this.tvCancel = tvCancel;
    this.tvCountTime = tvCountTime;
    this.tvEnd = tvEnd;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the layout's own root for bind, not the parent;
    // attachToParent true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The lookup order decides the report: with tv_count_time and tv_tip both absent, the
      // exception names tv_count_time.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_record_ing;
      ImageView ivRecordIng = rootView.findViewById(id);
      if (ivRecordIng == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed and requires a ConstraintLayout root.
      return new LayoutRecordBinding((ConstraintLayout) rootView, ivClose, ivRecordIng, tvCancel,
          tvCountTime, tvEnd, tvTip);
    }
    // getResourceName supplies the package:id/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
