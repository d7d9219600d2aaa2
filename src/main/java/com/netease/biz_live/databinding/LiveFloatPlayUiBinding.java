/*
 * Binds the live_float_play_ui tree, whose root FrameLayout is also exposed as the field flRoot,
 * along with an ImageView and a TextureView that are found by id. inflate builds the tree and
 * calls bind, which returns a filled instance or throws an exception naming the first absent id.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LiveFloatPlayUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flRoot is the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextureView videoView;

  private LiveFloatPlayUiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivClose, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatPlayUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so afterwards, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LiveFloatPlayUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_float_play_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatPlayUiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is taken by cast instead of by lookup, so no id is set and no null check is
      // needed. A root of any other type throws ClassCastException here, before either lookup
      // runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if iv_close is found but videoView is not, id holds R.id.videoView when the break
      // runs, and the message names that id.
      id = R.id.videoView;
      TextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as flRoot.
      return new LiveFloatPlayUiBinding((FrameLayout) rootView, flRoot, ivClose, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
