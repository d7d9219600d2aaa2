/*
 * Binds view_audience_head_layout, a LinearLayout root with one ImageView, iv_audience_avatar, and
 * two TextViews, tv_audience_nickname and tv_audience_no. The one-argument inflate defers to the
 * three-argument one, which inflates without attaching, optionally adds the root to the parent,
 * and then calls bind. bind resolves the three ids in order and returns a binding only when every
 * one is present; otherwise it throws with the name of the first missing view.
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

public final class ViewAudienceHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudienceAvatar;

  @NonNull
  public final TextView tvAudienceNickname;

  @NonNull
  public final TextView tvAudienceNo;

  private ViewAudienceHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudienceAvatar, @NonNull TextView tvAudienceNickname,
      @NonNull TextView tvAudienceNo) {
    this.rootView = rootView;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.tvAudienceNickname = tvAudienceNickname;
    this.tvAudienceNo = tvAudienceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudienceHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below rather than by the inflater; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_audience_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudienceHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_audience_avatar;
      ImageView ivAudienceAvatar = rootView.findViewById(id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.tv_audience_nickname;
      TextView tvAudienceNickname = rootView.findViewById(id);
      if (tvAudienceNickname == null) {
        break missingId;
      }

      id = R.id.tv_audience_no;
      TextView tvAudienceNo = rootView.findViewById(id);
      if (tvAudienceNo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is raised instead.
      return new ViewAudienceHeadLayoutBinding((LinearLayout) rootView, ivAudienceAvatar,
          tvAudienceNickname, tvAudienceNo);
    }
    // For example, with the avatar present but tv_audience_nickname absent, id holds that view's
    // id and the message ends with id/tv_audience_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
