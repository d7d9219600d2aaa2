/*
 * Binds the live_setting_dialog_layout tree to one object holding its root LinearLayout, one
 * ImageView and eight TextViews. Both inflate overloads end in bind, which looks up the nine
 * children one after another by ID. bind returns a fully populated instance only when all nine are
 * found. A failed lookup stops the sequence at once and turns the offending ID into a
 * NullPointerException message. Callers then use the public final fields directly; no lookups
 * happen after construction.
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
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LiveSettingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final TextView tv1080p;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv360p;

  @NonNull
  public final TextView tv720p;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNormal;

  /**
   * Reachable only from bind, so the ten arguments are always the root plus views already checked
   * non-null.
   */
  private LiveSettingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReset, @NonNull TextView tv1080p, @NonNull TextView tv15,
      @NonNull TextView tv24, @NonNull TextView tv30, @NonNull TextView tv360p,
      @NonNull TextView tv720p, @NonNull TextView tvMusic, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.tv1080p = tv1080p;
    this.tv15 = tv15;
    this.tv24 = tv24;
    this.tv30 = tv30;
    this.tv360p = tv360p;
    this.tv720p = tv720p;
    this.tvMusic = tvMusic;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root even when a parent is passed, and the
    // parent only contributes layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.live_setting_dialog_layout, parent, false);
    // A null parent combined with a true flag fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from iv_reset to tv_normal. If both tv_15 and tv_24 are
    // missing, only tv_15 is named, because the first break ends the search.
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.tv_1080p;
      TextView tv1080p = rootView.findViewById(id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView tv30 = rootView.findViewById(id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_360p;
      TextView tv360p = rootView.findViewById(id);
      if (tv360p == null) {
        break missingId;
      }

      id = R.id.tv_720p;
      TextView tv720p = rootView.findViewById(id);
      if (tv720p == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The nine children are passed in
      // the same order as the constructor's parameters.
      return new LiveSettingDialogLayoutBinding((LinearLayout) rootView, ivReset, tv1080p, tv15,
          tv24, tv30, tv360p, tv720p, tvMusic, tvNormal);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
