/*
 * Gives typed access to the filter dialog layout: a filter RecyclerView, a saturation row holding
 * a SeekBar, and reset and close text views. inflate builds the layout and calls bind. bind
 * resolves the five children beneath the LinearLayout root and builds a holder with final fields,
 * or throws naming the first ID it could not find.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class FilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivReset;

  @NonNull
  public final LinearLayout llySaturability;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final SeekBar sbSaturability;

  @NonNull
  public final TextView tvClose;

  private FilterDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivReset,
      @NonNull LinearLayout llySaturability, @NonNull RecyclerView rcvFilter,
      @NonNull SeekBar sbSaturability, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.llySaturability = llySaturability;
    this.rcvFilter = rcvFilter;
    this.sbSaturability = sbSaturability;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root only because attach is false. The manual addView handles
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id just before its lookup, so breaking out leaves the failed ID for the
    // message below. The lookup order is iv_reset, lly_saturability, rcv_filter, sb_saturability,
    // tv_close.
    missingId: {
      id = R.id.iv_reset;
      TextView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.lly_saturability;
      LinearLayout llySaturability = rootView.findViewById(id);
      if (llySaturability == null) {
        break missingId;
      }

      id = R.id.rcv_filter;
      RecyclerView rcvFilter = rootView.findViewById(id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.sb_saturability;
      SeekBar sbSaturability = rootView.findViewById(id);
      if (sbSaturability == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Binding a root other than a LinearLayout throws ClassCastException at this cast.
      return new FilterDialogLayoutBinding((LinearLayout) rootView, ivReset, llySaturability,
          rcvFilter, sbSaturability, tvClose);
    }
    // For example, a layout missing only sb_saturability throws with a message ending in
    // id/sb_saturability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
