/*
 * Binds the live_init_dialog_layout tree and exposes seven required children as final fields: a
 * plain View, a RelativeLayout, two SwitchButtons and three TextViews. inflate creates the tree
 * and calls bind, which looks up each child by id in field order. bind returns a complete
 * instance, or it throws a NullPointerException naming the first id that was not found.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.SwitchButton;

public final class LiveInitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class under the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchButton swAudio;

  @NonNull
  public final SwitchButton swVideo;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, and reached only from bind after all seven lookups are non-null.
   */
  private LiveInitDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlTop, @NonNull SwitchButton swAudio, @NonNull SwitchButton swVideo,
      @NonNull TextView tvAudio, @NonNull TextView tvClose, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.line = line;
    this.rlTop = rlTop;
    this.swAudio = swAudio;
    this.swVideo = swVideo;
    this.tvAudio = tvAudio;
    this.tvClose = tvClose;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView attaches afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static LiveInitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_init_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. Each typed local makes the assignment
   * fail if the view found under an id is of a different class.
   */
  @NonNull
  public static LiveInitDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sw_audio;
      SwitchButton swAudio = rootView.findViewById(id);
      if (swAudio == null) {
        break missingId;
      }

      // Example: if sw_audio is present but sw_video is absent, the break leaves id at
      // R.id.sw_video, and the message names that id rather than sw_audio.
      id = R.id.sw_video;
      SwitchButton swVideo = rootView.findViewById(id);
      if (swVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every child lookup has passed.
      return new LiveInitDialogLayoutBinding((ConstraintLayout) rootView, line, rlTop, swAudio,
          swVideo, tvAudio, tvClose, tvVideo);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
