/*
 * Provides typed access to the video dialog layout. It covers the video view and its background
 * image, two close buttons and a play-state icon. It also covers a bottom control bar holding a
 * seek bar and current and total time labels. inflate builds the layout and delegates to bind,
 * which resolves all nine child views before constructing the holder, so a holder exists only when
 * every view was found. Callers work through the public final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class DialogLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llBottomControler;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final VideoView videoView;

  private DialogLayoutVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2, @NonNull ImageView ivPlayState,
      @NonNull LinearLayout llBottomControler, @NonNull SeekBar seekbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvTotal, @NonNull ImageView videoBg,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivPlayState = ivPlayState;
    this.llBottomControler = llBottomControler;
    this.seekbar = seekbar;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
    this.videoBg = videoBg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout attributes from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for the root
    // from the parent while still returning the root itself. The explicit addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.dialog_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID of the first view not
    // found. With nine lookups, this order decides which missing view is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_2;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = rootView.findViewById(id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_bottom_controler;
      LinearLayout llBottomControler = rootView.findViewById(id);
      if (llBottomControler == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.videoBg;
      ImageView videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; binding a view of another type throws
      // ClassCastException.
      return new DialogLayoutVideoBinding((ConstraintLayout) rootView, ivClose, ivClose2, ivPlayState,
          llBottomControler, seekbar, tvCurrent, tvTotal, videoBg, videoView);
    }
    // The message is built from the resource name; for example, it ends in id/seekbar when the
    // seek bar is absent and every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
