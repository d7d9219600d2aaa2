/*
 * Gives typed access to the views of the audience seat layout. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up six required child views by ID and stores
 * them with the root in final fields. Both entry paths end in bind, so a layout missing any
 * required ID fails when the binding is created rather than when a field is first used.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class BizLiveAudienceSeatsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final NERtcVideoView rtcView;

  @NonNull
  public final TextView tvNickname;

  private BizLiveAudienceSeatsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMask, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMicrophone, @NonNull NERtcVideoView rtcView,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivMicrophone = ivMicrophone;
    this.rtcView = rtcView;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveAudienceSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveAudienceSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the new root, and bind needs the root. Attaching is done by hand below, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.biz_live_audience_seats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveAudienceSeatsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. The lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.fl_mask;
      FrameLayout flMask = rootView.findViewById(id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = rootView.findViewById(id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.rtc_view;
      NERtcVideoView rtcView = rootView.findViewById(id);
      if (rtcView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BizLiveAudienceSeatsLayoutBinding((FrameLayout) rootView, flMask, ivClose, ivHeader,
          ivMicrophone, rtcView, tvNickname);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // close button gives a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
