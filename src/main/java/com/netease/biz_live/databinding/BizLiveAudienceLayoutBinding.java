/*
 * Wraps one inflated biz_live_audience_layout and exposes its RelativeLayout root with six child
 * views, one of them an NERtcTextureView. inflate builds the tree and passes it to bind, which
 * finds the six ids in order and hands them to the private constructor. If any id is missing, bind
 * throws a NullPointerException naming the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.lava.nertc.sdk.video.NERtcTextureView;

public final class BizLiveAudienceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout flMask;

  @NonNull
  public final ImageView ivAnimat;

  @NonNull
  public final ImageView ivHandUp;

  @NonNull
  public final ImageView ivLinkUserAvatar;

  /**
   * Holds the NERtcTextureView instance declared in the layout; like the other fields, it is final
   * and non-null once bind returns.
   */
  @NonNull
  public final NERtcTextureView rtcViewTexture;

  @NonNull
  public final TextView tvNickname;

  /**
   * Called only from bind, with the views in the same order they were looked up.
   */
  private BizLiveAudienceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout flMask, @NonNull ImageView ivAnimat, @NonNull ImageView ivHandUp,
      @NonNull ImageView ivLinkUserAvatar, @NonNull NERtcTextureView rtcViewTexture,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.ivAnimat = ivAnimat;
    this.ivHandUp = ivHandUp;
    this.ivLinkUserAvatar = ivLinkUserAvatar;
    this.rtcViewTexture = rtcViewTexture;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.biz_live_audience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveAudienceLayoutBinding bind(@NonNull View rootView) {
    // Any view missing from the layout breaks out to the exception below.
    int id;
    // Lookups run from fl_mask to tv_nickname, and id holds the current one. If rtc_view_texture
    // is missing, the first four succeed and the exception names rtc_view_texture.
    missingId: {
      id = R.id.fl_mask;
      ConstraintLayout flMask = rootView.findViewById(id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.iv_animat;
      ImageView ivAnimat = rootView.findViewById(id);
      if (ivAnimat == null) {
        break missingId;
      }

      id = R.id.iv_hand_up;
      ImageView ivHandUp = rootView.findViewById(id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.iv_link_user_avatar;
      ImageView ivLinkUserAvatar = rootView.findViewById(id);
      if (ivLinkUserAvatar == null) {
        break missingId;
      }

      id = R.id.rtc_view_texture;
      NERtcTextureView rtcViewTexture = rootView.findViewById(id);
      if (rtcViewTexture == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root of the bound tree must be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new BizLiveAudienceLayoutBinding((RelativeLayout) rootView, flMask, ivAnimat, ivHandUp,
          ivLinkUserAvatar, rtcViewTexture, tvNickname);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
