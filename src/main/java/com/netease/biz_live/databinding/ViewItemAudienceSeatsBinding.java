/*
 * Binds an audience seat item: a RelativeLayout root with audio and video image views and a
 * hang-up text view. inflate builds the tree and optionally adds it to a parent. bind then looks
 * up the three children in order and either returns a binding whose fields are all non-null or
 * throws for the first missing ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemAudienceSeatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvHangup;

  private ViewItemAudienceSeatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivVideo, @NonNull TextView tvHangup) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivVideo = ivVideo;
    this.tvHangup = tvHangup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes the layout params, and the explicit addView below does the
    // attaching. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_audience_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceSeatsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit: each null result breaks out with id still set
    // to the ID that failed, so one shared throw below serves all three lookups.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = rootView.findViewById(id);
      if (tvHangup == null) {
        break missingId;
      }

      return new ViewItemAudienceSeatsBinding((RelativeLayout) rootView, ivAudio, ivVideo, tvHangup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
