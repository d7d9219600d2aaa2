/*
 * Holds the RelativeLayout root of an audience-apply item plus its accept and reject text views,
 * each found once by ID. inflate builds the tree and optionally adds it to a parent. bind then
 * checks that both views exist and fails with the name of the first missing one.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemAudienceApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvReject;

  private ViewItemAudienceApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. Attaching is left to the check
    // below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.view_item_audience_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout. Passing a view with another root type
      // makes bind throw a ClassCastException after both lookups succeed.
      return new ViewItemAudienceApplyBinding((RelativeLayout) rootView, tvAccept, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
