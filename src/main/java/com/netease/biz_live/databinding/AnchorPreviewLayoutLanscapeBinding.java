/*
 * Wraps one inflated instance of R.layout.anchor_preview_layout_lanscape and exposes its root plus
 * seventeen of its child views as typed final fields. Either inflate method builds the view tree
 * and hands its root to bind. bind looks up every required id in a fixed order and calls the
 * private constructor only if all of them are found. A missing id ends binding with a
 * NullPointerException that names it, so a binding that is returned never holds a null view.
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

public final class AnchorPreviewLayoutLanscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id. The fields are
   * final and assigned once, so a fresh inflation of the layout needs a fresh binding.
   */
  @NonNull
  public final Button btnStartLive;

  @NonNull
  public final EditText edtLiveTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivRefreshPic;

  @NonNull
  public final LinearLayout llPost;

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
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private AnchorPreviewLayoutLanscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLive, @NonNull EditText edtLiveTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivDice, @NonNull ImageView ivRefreshPic,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSettingOther, @NonNull LinearLayout llyBeauty,
      @NonNull LinearLayout llyEntrance, @NonNull LinearLayout llyFilter,
      @NonNull LinearLayout llyHd, @NonNull LinearLayout llyOritation,
      @NonNull LinearLayout llySetting, @NonNull LinearLayout llySwitch,
      @NonNull RelativeLayout rlyLiveTitle) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.edtLiveTitle = edtLiveTitle;
    this.ivBack = ivBack;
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
    // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static AnchorPreviewLayoutLanscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-supplied layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AnchorPreviewLayoutLanscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. parent still lets the root's layout attributes resolve into layout parameters,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.anchor_preview_layout_lanscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id with findViewById, which searches rootView and its descendants. The lookups
   * run in declaration order and stop at the first miss.
   */
  @NonNull
  public static AnchorPreviewLayoutLanscapeBinding bind(@NonNull View rootView) {
    // Any view missing from the layout breaks out to the exception below.
    int id;
    // Whenever the block is left early, id holds the id whose lookup just failed. For example, if
    // btn_start_live is found but edt_live_title is not, id is R.id.edt_live_title at the break.
    missingId: {
      id = R.id.btn_start_live;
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

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even after every child lookup succeeded.
      return new AnchorPreviewLayoutLanscapeBinding((ConstraintLayout) rootView, btnStartLive,
          edtLiveTitle, ivBack, ivCover, ivDice, ivRefreshPic, llPost, llSetting, llSettingOther,
          llyBeauty, llyEntrance, llyFilter, llyHd, llyOritation, llySetting, llySwitch,
          rlyLiveTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/edt_live_title, prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
