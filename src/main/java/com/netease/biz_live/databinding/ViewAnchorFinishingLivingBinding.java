/*
 * Binds the view_anchor_finishing_living layout, whose views are placed straight into a
 * caller-supplied container rather than under a root of their own. Its single inflate adds the
 * layout's views to parent and then runs bind on parent, so the binding's root is that container
 * and every lookup searches all of its descendants. bind checks fifteen ids, two Groups, five
 * ImageViews, two plain Views and six TextViews, in field order and throws naming the first absent
 * one, so a returned binding holds no null field.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewAnchorFinishingLivingBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever container was passed to
   * inflate or bind; no cast is ever applied to it.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group; setting its visibility changes every view it references together,
   * rather than one view at a time.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupFinished;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivFinishingAnchorPortrait;

  @NonNull
  public final ImageView ivFinishingBg;

  @NonNull
  public final ImageView ivScrollDown;

  @NonNull
  public final ImageView ivScrollUp;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvErrorBack;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvFinishingAnchorNaming;

  @NonNull
  public final TextView tvFinishingBack;

  @NonNull
  public final TextView tvFinishingTip;

  @NonNull
  public final TextView tvScrollTip;

  private ViewAnchorFinishingLivingBinding(@NonNull View rootView, @NonNull Group groupError,
      @NonNull Group groupFinished, @NonNull ImageView ivFinger,
      @NonNull ImageView ivFinishingAnchorPortrait, @NonNull ImageView ivFinishingBg,
      @NonNull ImageView ivScrollDown, @NonNull ImageView ivScrollUp, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvErrorBack, @NonNull TextView tvErrorRetry,
      @NonNull TextView tvFinishingAnchorNaming, @NonNull TextView tvFinishingBack,
      @NonNull TextView tvFinishingTip, @NonNull TextView tvScrollTip) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.groupFinished = groupFinished;
    this.ivFinger = ivFinger;
    this.ivFinishingAnchorPortrait = ivFinishingAnchorPortrait;
    this.ivFinishingBg = ivFinishingBg;
    this.ivScrollDown = ivScrollDown;
    this.ivScrollUp = ivScrollUp;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvErrorBack = tvErrorBack;
    this.tvErrorRetry = tvErrorRetry;
    this.tvFinishingAnchorNaming = tvFinishingAnchorNaming;
    this.tvFinishingBack = tvFinishingBack;
    this.tvFinishingTip = tvFinishingTip;
    this.tvScrollTip = tvScrollTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form exists: there is no overload without a parent and no attach flag, because the
   * layout's views always go into the given container.
   */
  @NonNull
  public static ViewAnchorFinishingLivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the @NonNull annotation, a null parent is checked at run time and fails here with
    // the message "parent", before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent; its return
    // value is ignored and parent itself is bound on the next line.
    inflater.inflate(R.layout.view_anchor_finishing_living, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnchorFinishingLivingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order; for example, if both groups are found but iv_finger is absent,
    // id still holds R.id.iv_finger at the break and the message names iv_finger.
    missingId: {
      id = R.id.group_error;
      Group groupError = rootView.findViewById(id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_finished;
      Group groupFinished = rootView.findViewById(id);
      if (groupFinished == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_finishing_anchor_portrait;
      ImageView ivFinishingAnchorPortrait = rootView.findViewById(id);
      if (ivFinishingAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_finishing_bg;
      ImageView ivFinishingBg = rootView.findViewById(id);
      if (ivFinishingBg == null) {
        break missingId;
      }

      id = R.id.iv_scroll_down;
      ImageView ivScrollDown = rootView.findViewById(id);
      if (ivScrollDown == null) {
        break missingId;
      }

      id = R.id.iv_scroll_up;
      ImageView ivScrollUp = rootView.findViewById(id);
      if (ivScrollUp == null) {
        break missingId;
      }

      // lineBottom and lineTop are looked up as plain View, so any view type carrying these ids
      // passes the check.
      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_error_back;
      TextView tvErrorBack = rootView.findViewById(id);
      if (tvErrorBack == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = rootView.findViewById(id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_finishing_anchor_naming;
      TextView tvFinishingAnchorNaming = rootView.findViewById(id);
      if (tvFinishingAnchorNaming == null) {
        break missingId;
      }

      id = R.id.tv_finishing_back;
      TextView tvFinishingBack = rootView.findViewById(id);
      if (tvFinishingBack == null) {
        break missingId;
      }

      id = R.id.tv_finishing_tip;
      TextView tvFinishingTip = rootView.findViewById(id);
      if (tvFinishingTip == null) {
        break missingId;
      }

      id = R.id.tv_scroll_tip;
      TextView tvScrollTip = rootView.findViewById(id);
      if (tvScrollTip == null) {
        break missingId;
      }

      // rootView goes in uncast, so any container type works here, unlike bindings whose root must
      // match a specific layout class.
      return new ViewAnchorFinishingLivingBinding(rootView, groupError, groupFinished, ivFinger,
          ivFinishingAnchorPortrait, ivFinishingBg, ivScrollDown, ivScrollUp, lineBottom, lineTop,
          tvErrorBack, tvErrorRetry, tvFinishingAnchorNaming, tvFinishingBack, tvFinishingTip,
          tvScrollTip);
    }
    // Reached only through a break, with id left at the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
