/*
 * Binds the view_pk_whole_layout tree, a ConstraintLayout root with twenty children resolved by
 * ID. The children include a FrameLayout, guidelines, a group, image and text views, plain View
 * elements and two RecyclerView lists. inflate creates the tree and hands its root to bind, which
 * looks up every child in a fixed order. bind constructs the binding only after all lookups
 * succeed, so a built binding never points at a missing view. The first absent ID stops bind with
 * a NullPointerException naming that resource.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

/**
 * Holds direct references, so each access is a field read rather than a tree search.
 */
public final class ViewPkWholeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final Guideline glHelper;

  @NonNull
  public final Guideline glPkRation;

  @NonNull
  public final Group gpOtherAnchorInfo;

  @NonNull
  public final ImageView ivOtherAnchorPortrait;

  @NonNull
  public final ImageView ivOtherPkResult;

  @NonNull
  public final ImageView ivPkMiddleFlag;

  @NonNull
  public final ImageView ivPkMute;

  @NonNull
  public final ImageView ivPkResult;

  /**
   * Typed as plain View, like otherPkProgress and pkProgress, so the lookup accepts any widget
   * class under that ID and only presence is checked.
   */
  @NonNull
  public final View otherInfoBg;

  @NonNull
  public final View otherPkProgress;

  @NonNull
  public final View pkProgress;

  /**
   * Only the list widgets are held; nothing here sets an adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvOtherPkRanking;

  @NonNull
  public final RecyclerView rvPkRanking;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvOtherAnchorName;

  @NonNull
  public final TextView tvOtherPkScore;

  @NonNull
  public final TextView tvOtherPkScoreName;

  @NonNull
  public final TextView tvPkScore;

  @NonNull
  public final TextView tvPkScoreName;

  /**
   * Private, so instances come only from bind, which passes each argument only after it tested
   * non-null.
   */
  private ViewPkWholeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGroup, @NonNull Guideline glHelper, @NonNull Guideline glPkRation,
      @NonNull Group gpOtherAnchorInfo, @NonNull ImageView ivOtherAnchorPortrait,
      @NonNull ImageView ivOtherPkResult, @NonNull ImageView ivPkMiddleFlag,
      @NonNull ImageView ivPkMute, @NonNull ImageView ivPkResult, @NonNull View otherInfoBg,
      @NonNull View otherPkProgress, @NonNull View pkProgress, @NonNull RecyclerView rvOtherPkRanking,
      @NonNull RecyclerView rvPkRanking, @NonNull TextView tvCountdownTime,
      @NonNull TextView tvOtherAnchorName, @NonNull TextView tvOtherPkScore,
      @NonNull TextView tvOtherPkScoreName, @NonNull TextView tvPkScore,
      @NonNull TextView tvPkScoreName) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.glHelper = glHelper;
    this.glPkRation = glPkRation;
    this.gpOtherAnchorInfo = gpOtherAnchorInfo;
    this.ivOtherAnchorPortrait = ivOtherAnchorPortrait;
    this.ivOtherPkResult = ivOtherPkResult;
    this.ivPkMiddleFlag = ivPkMiddleFlag;
    this.ivPkMute = ivPkMute;
    this.ivPkResult = ivPkResult;
    this.otherInfoBg = otherInfoBg;
    this.otherPkProgress = otherPkProgress;
    this.pkProgress = pkProgress;
    this.rvOtherPkRanking = rvOtherPkRanking;
    this.rvPkRanking = rvPkRanking;
    this.tvCountdownTime = tvCountdownTime;
    this.tvOtherAnchorName = tvOtherAnchorName;
    this.tvOtherPkScore = tvOtherPkScore;
    this.tvOtherPkScoreName = tvOtherPkScoreName;
    this.tvPkScore = tvPkScore;
    this.tvPkScoreName = tvPkScoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkWholeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes produce no LayoutParams until a
    // container adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkWholeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root that bind casts, while a non-null
    // parent still builds matching LayoutParams. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_pk_whole_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkWholeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Twenty lookups run in this order, from fl_group to tv_pk_score_name. When several IDs are
      // absent, only the first in this order is reported, so fixing one may reveal the next.
      id = R.id.fl_group;
      FrameLayout flGroup = rootView.findViewById(id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.gl_helper;
      // A Guideline is a ConstraintLayout helper view; findViewById returns it like any other
      // child, so it is checked for null the same way.
      Guideline glHelper = rootView.findViewById(id);
      if (glHelper == null) {
        break missingId;
      }

      id = R.id.gl_pk_ration;
      Guideline glPkRation = rootView.findViewById(id);
      if (glPkRation == null) {
        break missingId;
      }

      id = R.id.gp_other_anchor_info;
      // The Group is resolved like any other child; views it references are reachable from this
      // binding only through their own lookups.
      Group gpOtherAnchorInfo = rootView.findViewById(id);
      if (gpOtherAnchorInfo == null) {
        break missingId;
      }

      id = R.id.iv_other_anchor_portrait;
      ImageView ivOtherAnchorPortrait = rootView.findViewById(id);
      if (ivOtherAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_other_pk_result;
      ImageView ivOtherPkResult = rootView.findViewById(id);
      if (ivOtherPkResult == null) {
        break missingId;
      }

      id = R.id.iv_pk_middle_flag;
      ImageView ivPkMiddleFlag = rootView.findViewById(id);
      if (ivPkMiddleFlag == null) {
        break missingId;
      }

      id = R.id.iv_pk_mute;
      ImageView ivPkMute = rootView.findViewById(id);
      if (ivPkMute == null) {
        break missingId;
      }

      id = R.id.iv_pk_result;
      ImageView ivPkResult = rootView.findViewById(id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.other_info_bg;
      View otherInfoBg = rootView.findViewById(id);
      if (otherInfoBg == null) {
        break missingId;
      }

      id = R.id.other_pk_progress;
      View otherPkProgress = rootView.findViewById(id);
      if (otherPkProgress == null) {
        break missingId;
      }

      id = R.id.pk_progress;
      View pkProgress = rootView.findViewById(id);
      if (pkProgress == null) {
        break missingId;
      }

      id = R.id.rv_other_pk_ranking;
      RecyclerView rvOtherPkRanking = rootView.findViewById(id);
      if (rvOtherPkRanking == null) {
        break missingId;
      }

      id = R.id.rv_pk_ranking;
      RecyclerView rvPkRanking = rootView.findViewById(id);
      if (rvPkRanking == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_other_anchor_name;
      TextView tvOtherAnchorName = rootView.findViewById(id);
      if (tvOtherAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_other_pk_score;
      TextView tvOtherPkScore = rootView.findViewById(id);
      if (tvOtherPkScore == null) {
        break missingId;
      }

      id = R.id.tv_other_pk_score_name;
      TextView tvOtherPkScoreName = rootView.findViewById(id);
      if (tvOtherPkScoreName == null) {
        break missingId;
      }

      id = R.id.tv_pk_score;
      TextView tvPkScore = rootView.findViewById(id);
      if (tvPkScore == null) {
        break missingId;
      }

      id = R.id.tv_pk_score_name;
      TextView tvPkScoreName = rootView.findViewById(id);
      if (tvPkScoreName == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout. Arguments must follow the
      // constructor's parameter order exactly, because several share a type and a swap would still
      // compile.
      return new ViewPkWholeLayoutBinding((ConstraintLayout) rootView, flGroup, glHelper,
          glPkRation, gpOtherAnchorInfo, ivOtherAnchorPortrait, ivOtherPkResult, ivPkMiddleFlag,
          ivPkMute, ivPkResult, otherInfoBg, otherPkProgress, pkProgress, rvOtherPkRanking,
          rvPkRanking, tvCountdownTime, tvOtherAnchorName, tvOtherPkScore, tvOtherPkScoreName,
          tvPkScore, tvPkScoreName);
    }
    // getResourceName turns the ID held in id when the block was left into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
