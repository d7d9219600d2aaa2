/*
 * Wraps the live_pk_view_layout tree in an object whose fields point at its root LinearLayout and
 * six children: a ConstraintLayout, an ImageView, a nested LinearLayout and three TextViews.
 * inflate loads the layout and hands its root to bind. bind resolves each child by ID in the order
 * the fields are declared, and builds the object only after every lookup succeeds. If any child is
 * absent, no object is made, and the exception message carries the resource name of the first
 * missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LivePkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clyPkScore;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llyVideoViewContainer;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all six lookups have succeeded, so every final field stays
   * non-null for the object's lifetime.
   */
  private LivePkViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clyPkScore, @NonNull ImageView ivStar,
      @NonNull LinearLayout llyVideoViewContainer, @NonNull TextView tvOther,
      @NonNull TextView tvSelf, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clyPkScore = clyPkScore;
    this.ivStar = ivStar;
    this.llyVideoViewContainer = llyVideoViewContainer;
    this.tvOther = tvOther;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the returned root is detached and carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the returned view as the layout root rather than the
    // parent, while still letting the parent shape the root's layout params.
    View root = inflater.inflate(R.layout.live_pk_view_layout, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and jumps to the error path below, with id left at the lookup
    // that came back null.
    missingId: {
      id = R.id.cly_pk_score;
      // findViewById's generic return type is inferred from the variable. A view under this ID of
      // another class would fail with ClassCastException at the assignment instead of reaching the
      // null check.
      ConstraintLayout clyPkScore = rootView.findViewById(id);
      if (clyPkScore == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.lly_video_view_container;
      LinearLayout llyVideoViewContainer = rootView.findViewById(id);
      if (llyVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws.
      return new LivePkViewLayoutBinding((LinearLayout) rootView, clyPkScore, ivStar,
          llyVideoViewContainer, tvOther, tvSelf, tvTime);
    }
    // Example: if only tv_self is absent, id holds R.id.tv_self here, and the message ends with
    // its full resource name in the package:id/tv_self form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
