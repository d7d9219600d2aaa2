/*
 * Gives typed access to the pk_live_anchor_layout tree: a ConstraintLayout root holding an
 * ImageView, a LinearLayout, a PKControlView and an AnchorActionView. inflate creates the views
 * from the layout resource, and bind locates the four children by ID and checks each one for null.
 * Only when every child is found does bind build the holder. A missing ID aborts with a
 * NullPointerException carrying its resource name.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.AnchorActionView;
import com.netease.biz_live.yunxin.live.ui.widget.PKControlView;

public final class PkLiveAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRequestPk;

  @NonNull
  public final LinearLayout llyPkProgress;

  @NonNull
  public final PKControlView pkControlView;

  @NonNull
  public final AnchorActionView viewAction;

  /**
   * Private so instances exist only after bind has found all four views.
   */
  private PkLiveAnchorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRequestPk, @NonNull LinearLayout llyPkProgress,
      @NonNull PKControlView pkControlView, @NonNull AnchorActionView viewAction) {
    this.rootView = rootView;
    this.ivRequestPk = ivRequestPk;
    this.llyPkProgress = llyPkProgress;
    this.pkControlView = pkControlView;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkLiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkLiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false returns the layout root itself, with layout params
    // from that parent, rather than the parent view.
    View root = inflater.inflate(R.layout.pk_live_anchor_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkLiveAnchorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_request_pk;
      ImageView ivRequestPk = rootView.findViewById(id);
      if (ivRequestPk == null) {
        break missingId;
      }

      id = R.id.lly_pk_progress;
      LinearLayout llyPkProgress = rootView.findViewById(id);
      if (llyPkProgress == null) {
        break missingId;
      }

      // The declared type PKControlView drives findViewById's inferred cast. A view of another
      // class under pk_control_view throws ClassCastException instead of breaking to the
      // missing-ID path.
      id = R.id.pk_control_view;
      PKControlView pkControlView = rootView.findViewById(id);
      if (pkControlView == null) {
        break missingId;
      }

      id = R.id.view_action;
      AnchorActionView viewAction = rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a ConstraintLayout.
      return new PkLiveAnchorLayoutBinding((ConstraintLayout) rootView, ivRequestPk, llyPkProgress,
          pkControlView, viewAction);
    }
    // Only reached by a break. The message names the first of the four IDs, in lookup order, whose
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
