/*
 * Binds the view_item_msg_new_content_layout tree, whose root is a ConstraintLayout. inflate
 * produces the view, and bind resolves six children by ID, two ImageViews and four TextViews, into
 * final fields. Every field is non-null once construction succeeds, because bind returns a binding
 * only after all six lookups pass. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemMsgNewContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgMsg;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final TextView tvAudioContent;

  @NonNull
  public final TextView tvAudioTranslation;

  @NonNull
  public final TextView tvMsgNick;

  @NonNull
  public final TextView tvTextMsgContent;

  private ViewItemMsgNewContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgMsg, @NonNull ImageView ivPlayVideo,
      @NonNull TextView tvAudioContent, @NonNull TextView tvAudioTranslation,
      @NonNull TextView tvMsgNick, @NonNull TextView tvTextMsgContent) {
    this.rootView = rootView;
    this.ivImgMsg = ivImgMsg;
    this.ivPlayVideo = ivPlayVideo;
    this.tvAudioContent = tvAudioContent;
    this.tvAudioTranslation = tvAudioTranslation;
    this.tvMsgNick = tvMsgNick;
    this.tvTextMsgContent = tvTextMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMsgNewContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot itself, and the root's layout_
    // attributes wait for that container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMsgNewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts.
    // Attaching by hand afterward keeps the same result whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.view_item_msg_new_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMsgNewContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Lookups search the whole subtree of rootView, so a matching ID nested at any depth
      // satisfies the check, and the first match found is the one bound.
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

      id = R.id.tv_audio_content;
      TextView tvAudioContent = rootView.findViewById(id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_audio_translation;
      TextView tvAudioTranslation = rootView.findViewById(id);
      if (tvAudioTranslation == null) {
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

      // This throws ClassCastException if the layout root is not a ConstraintLayout, since the
      // lookups above do not check the root's type.
      return new ViewItemMsgNewContentLayoutBinding((ConstraintLayout) rootView, ivImgMsg,
          ivPlayVideo, tvAudioContent, tvAudioTranslation, tvMsgNick, tvTextMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
