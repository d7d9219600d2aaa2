/*
 * Exposes the two video views of the pk_video_view_layout layout, local_video and remote_video, as
 * fields of one object next to the root LinearLayout. inflate builds the views and forwards the
 * root to bind, which finds both children by ID and checks them before construction. If either is
 * missing, bind throws a NullPointerException naming that ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class PkVideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NERtcVideoView localVideo;

  @NonNull
  public final NERtcVideoView remoteVideo;

  private PkVideoViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NERtcVideoView localVideo, @NonNull NERtcVideoView remoteVideo) {
    this.rootView = rootView;
    this.localVideo = localVideo;
    this.remoteVideo = remoteVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, not the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pk_video_view_layout, parent, false);
    // Requires parent to be non-null when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkVideoViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // local_video is checked before remote_video, so when both are missing the message names
      // local_video.
      id = R.id.local_video;
      NERtcVideoView localVideo = rootView.findViewById(id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.remote_video;
      NERtcVideoView remoteVideo = rootView.findViewById(id);
      if (remoteVideo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new PkVideoViewLayoutBinding((LinearLayout) rootView, localVideo, remoteVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
