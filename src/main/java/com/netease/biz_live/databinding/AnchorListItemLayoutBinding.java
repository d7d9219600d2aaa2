/*
 * Binds one row of the anchor list: a ConstraintLayout root with an image view and three text
 * views that bind resolves by id. inflate creates the row against an optional parent and passes it
 * to bind. bind returns a binding only if all four views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class AnchorListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvStartPk;

  private AnchorListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnchor, @NonNull TextView tvAnchorName, @NonNull TextView tvAudienceNum,
      @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceNum = tvAudienceNum;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added to the parent only when asked, which
    // leaves attaching to the caller. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.anchor_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The order is iv_anchor, tv_anchor_name, tv_audience_num, tv_start_pk. For example, with only
    // tv_start_pk missing, three lookups succeed and the exception names tv_start_pk.
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = rootView.findViewById(id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = rootView.findViewById(id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      return new AnchorListItemLayoutBinding((ConstraintLayout) rootView, ivAnchor, tvAnchorName,
          tvAudienceNum, tvStartPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
