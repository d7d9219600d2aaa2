/*
 * Binds the view_item_msg_new_2_content_layout tree. inflate creates it under an optional parent,
 * and bind resolves eleven child views by ID, plus the RelativeLayout root, into final public
 * fields. Image, audio and text widgets are held side by side, and each is non-null once the
 * binding exists. A failed lookup stops bind at the first absent ID, in the order bind checks
 * them, and raises a NullPointerException naming that resource.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemMsgNew2ContentLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivImgMsg;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llAudioContent;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioTranslation;

  @NonNull
  public final TextView tvFroceTip;

  @NonNull
  public final TextView tvMsgNick;

  @NonNull
  public final TextView tvTextMsgContent;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvUserFrom;

  private ViewItemMsgNew2ContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivImgMsg, @NonNull ImageView ivPlayVideo,
      @NonNull LinearLayout llAudioContent, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAudio, @NonNull TextView tvAudioTranslation,
      @NonNull TextView tvFroceTip, @NonNull TextView tvMsgNick,
      @NonNull TextView tvTextMsgContent, @NonNull TextView tvTipContent,
      @NonNull TextView tvUserFrom) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivImgMsg = ivImgMsg;
    this.ivPlayVideo = ivPlayVideo;
    this.llAudioContent = llAudioContent;
    this.rlRoot = rlRoot;
    this.tvAudio = tvAudio;
    this.tvAudioTranslation = tvAudioTranslation;
    this.tvFroceTip = tvFroceTip;
    this.tvMsgNick = tvMsgNick;
    this.tvTextMsgContent = tvTextMsgContent;
    this.tvTipContent = tvTipContent;
    this.tvUserFrom = tvUserFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMsgNew2ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMsgNew2ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which bind expects, and
    // the parent still shapes the LayoutParams. attachToParent true therefore requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_item_msg_new_2_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMsgNew2ContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // Checks run from iv_audio first to tv_user_from last; when several views are absent, only the
    // earliest is reported.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_img_msg;
      ImageView ivImgMsg = rootView.findViewById(id);
      if (ivImgMsg == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ll_audio_content;
      LinearLayout llAudioContent = rootView.findViewById(id);
      if (llAudioContent == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so no ID check precedes it and the
      // missing-ID report can never name it. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_translation;
      TextView tvAudioTranslation = rootView.findViewById(id);
      if (tvAudioTranslation == null) {
        break missingId;
      }

      id = R.id.tv_froce_tip;
      TextView tvFroceTip = rootView.findViewById(id);
      if (tvFroceTip == null) {
        break missingId;
      }

      id = R.id.tv_msg_nick;
      TextView tvMsgNick = rootView.findViewById(id);
      if (tvMsgNick == null) {
        break missingId;
      }

      id = R.id.tv_text_msg_content;
      TextView tvTextMsgContent = rootView.findViewById(id);
      if (tvTextMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_user_from;
      TextView tvUserFrom = rootView.findViewById(id);
      if (tvUserFrom == null) {
        break missingId;
      }

      return new ViewItemMsgNew2ContentLayoutBinding((RelativeLayout) rootView, ivAudio, ivImgMsg,
          ivPlayVideo, llAudioContent, rlRoot, tvAudio, tvAudioTranslation, tvFroceTip, tvMsgNick,
          tvTextMsgContent, tvTipContent, tvUserFrom);
    }
    // getResourceName turns the numeric ID left by the failed step into its package:type/name
    // form, so the message identifies the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
