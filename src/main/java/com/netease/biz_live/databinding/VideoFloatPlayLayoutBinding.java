/*
 * Wraps the view tree of the video_float_play_layout resource and exposes its two FrameLayout
 * children, fl_exit and fl_mini, as typed final fields. Both inflate overloads build the tree and
 * then pass its root to bind, which looks up each child by id and either returns a finished
 * binding or throws, naming the first child it could not find.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class VideoFloatPlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExit;

  @NonNull
  public final FrameLayout flMini;

  private VideoFloatPlayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flExit, @NonNull FrameLayout flMini) {
    this.rootView = rootView;
    this.flExit = flExit;
    this.flMini = flMini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFloatPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFloatPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it;
    // adding to the parent happens on the next lines, and only when attachToParent is true, in
    // which case parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.video_float_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFloatPlayLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.fl_exit;
      FrameLayout flExit = rootView.findViewById(id);
      if (flExit == null) {
        break missingId;
      }

      id = R.id.fl_mini;
      FrameLayout flMini = rootView.findViewById(id);
      if (flMini == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a tree with any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new VideoFloatPlayLayoutBinding((LinearLayout) rootView, flExit, flMini);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
