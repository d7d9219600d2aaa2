/*
 * Binds the anchor preview layout: a ConstraintLayout root with eighteen required children, namely
 * a start button, a title EditText, five images and eleven containers. inflate builds the tree and
 * hands it to bind. bind resolves each child by id in a fixed order and only then calls the
 * private constructor, which stores them in public final fields. The first id that findViewById
 * cannot resolve ends the walk, and its resource name is reported in a NullPointerException, so a
 * binding exists only when the whole set was found.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class AnchorPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartLive;

  @NonNull
  public final EditText edtLiveTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivRefreshPic;

  @NonNull
  public final LinearLayout llPost;

  /**
   * This is a different view from llySetting: this field comes from R.id.ll_setting, and the other
   * from R.id.lly_setting.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSettingOther;

  @NonNull
  public final LinearLayout llyBeauty;

  @NonNull
  public final LinearLayout llyEntrance;

  @NonNull
  public final LinearLayout llyFilter;

  @NonNull
  public final LinearLayout llyHd;

  @NonNull
  public final LinearLayout llyOritation;

  @NonNull
  public final LinearLayout llySetting;

  @NonNull
  public final LinearLayout llySwitch;

  @NonNull
  public final RelativeLayout rlyLiveTitle;

  /**
   * Private, so the only way in is bind, which passes each argument only after checking that it is
   * non-null.
   */
  private AnchorPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLive, @NonNull EditText edtLiveTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivCover, @NonNull ImageView ivDice,
      @NonNull ImageView ivRefreshPic, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llSettingOther,
      @NonNull LinearLayout llyBeauty, @NonNull LinearLayout llyEntrance,
      @NonNull LinearLayout llyFilter, @NonNull LinearLayout llyHd,
      @NonNull LinearLayout llyOritation, @NonNull LinearLayout llySetting,
      @NonNull LinearLayout llySwitch, @NonNull RelativeLayout rlyLiveTitle) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.edtLiveTitle = edtLiveTitle;
    this.ivBack = ivBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCover = ivCover;
    this.ivDice = ivDice;
    this.ivRefreshPic = ivRefreshPic;
    this.llPost = llPost;
    this.llSetting = llSetting;
    this.llSettingOther = llSettingOther;
    this.llyBeauty = llyBeauty;
    this.llyEntrance = llyEntrance;
    this.llyFilter = llyFilter;
    this.llyHd = llyHd;
    this.llyOritation = llyOritation;
    this.llySetting = llySetting;
    this.llySwitch = llySwitch;
    this.rlyLiveTitle = rlyLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. Adding the root to it is
    // the separate step below, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.anchor_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPreviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The walk goes through the eighteen ids in field order. For example, if iv_cover is missing,
    // four lookups succeed, id becomes R.id.iv_cover, and the two later images and all eleven
    // containers are never checked.
    missingId: {
      id = R.id.btn_start_live;
      // Each findViewById result is cast to its variable's type. A view with the right id but a
      // different class therefore throws ClassCastException instead of the missing-view error.
      Button btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.edt_live_title;
      EditText edtLiveTitle = rootView.findViewById(id);
      if (edtLiveTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = rootView.findViewById(id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_dice;
      ImageView ivDice = rootView.findViewById(id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.iv_refresh_pic;
      ImageView ivRefreshPic = rootView.findViewById(id);
      if (ivRefreshPic == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_setting_other;
      LinearLayout llSettingOther = rootView.findViewById(id);
      if (llSettingOther == null) {
        break missingId;
      }

      id = R.id.lly_beauty;
      LinearLayout llyBeauty = rootView.findViewById(id);
      if (llyBeauty == null) {
        break missingId;
      }

      id = R.id.lly_entrance;
      LinearLayout llyEntrance = rootView.findViewById(id);
      if (llyEntrance == null) {
        break missingId;
      }

      id = R.id.lly_filter;
      LinearLayout llyFilter = rootView.findViewById(id);
      if (llyFilter == null) {
        break missingId;
      }

      id = R.id.lly_hd;
      LinearLayout llyHd = rootView.findViewById(id);
      if (llyHd == null) {
        break missingId;
      }

      id = R.id.lly_oritation;
      LinearLayout llyOritation = rootView.findViewById(id);
      if (llyOritation == null) {
        break missingId;
      }

      id = R.id.lly_setting;
      LinearLayout llySetting = rootView.findViewById(id);
      if (llySetting == null) {
        break missingId;
      }

      id = R.id.lly_switch;
      LinearLayout llySwitch = rootView.findViewById(id);
      if (llySwitch == null) {
        break missingId;
      }

      id = R.id.rly_live_title;
      RelativeLayout rlyLiveTitle = rootView.findViewById(id);
      if (rlyLiveTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as llySetting and llySwitch, would still compile but would bind them to the
      // wrong fields.
      return new AnchorPreviewLayoutBinding((ConstraintLayout) rootView, btnStartLive, edtLiveTitle,
          ivBack, ivCameraSwitch, ivCover, ivDice, ivRefreshPic, llPost, llSetting, llSettingOther,
          llyBeauty, llyEntrance, llyFilter, llyHd, llyOritation, llySetting, llySwitch,
          rlyLiveTitle);
    }
    // Only a break reaches this line, so id is the first missing view, and getResourceName gives
    // its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resources exception, so callers that handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
