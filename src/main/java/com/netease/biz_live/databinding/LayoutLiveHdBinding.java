/*
 * Gives typed access to the single text view of the layout_live_hd resource and to its
 * ConstraintLayout root. Inflate builds the tree and calls bind. Bind finds the text view by id
 * and throws a NullPointerException with the id's resource name if it is absent.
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

public final class LayoutLiveHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHdItem;

  private LayoutLiveHdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHdItem) {
    this.rootView = rootView;
    this.tvHdItem = tvHdItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_live_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHdBinding bind(@NonNull View rootView) {
    // With only one view to find, the failure is reported directly, with no block to break out of.
    int id = R.id.tv_hd_item;
    TextView tvHdItem = rootView.findViewById(id);
    if (tvHdItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast.
    return new LayoutLiveHdBinding((ConstraintLayout) rootView, tvHdItem);
  }
}
