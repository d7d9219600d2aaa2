/*
 * Abstract binding for the live statistics screen that holds eighteen final, non-null view
 * references: one button, two images, five linear layouts and ten text views. A subclass resolves
 * them from the inflated layout and passes them in through the constructor. The base class manages
 * rebinding.
 */
package com.netease.biz_live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llLiveDuration;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llViewCount;

  @NonNull
  public final LinearLayout llViewer;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveAnswer;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveEndTitle;

  @NonNull
  public final TextView tvLiveInfo;

  @NonNull
  public final TextView tvLiveQuestion;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViewer;

  /**
   * Parameters follow the field order. Five consecutive LinearLayouts and ten consecutive
   * TextViews share a type, so two views swapped in a positional call would still compile and
   * would bind the wrong views.
   */
  protected ActivityLiveStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      ImageView ivBack,
      ImageView ivLiveStatus,
      LinearLayout llAnswer,
      LinearLayout llLiveDuration,
      LinearLayout llQuestion,
      LinearLayout llViewCount,
      LinearLayout llViewer,
      TextView tvAnchorName,
      TextView tvLiveAnswer,
      TextView tvLiveDuration,
      TextView tvLiveEndTitle,
      TextView tvLiveInfo,
      TextView tvLiveQuestion,
      TextView tvLiveTitle,
      TextView tvTitle,
      TextView tvViewCount,
      TextView tvViewer) {
    // The superclass is initialised with the component, root and local field count before the view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    this.ivLiveStatus = ivLiveStatus;
    this.llAnswer = llAnswer;
    this.llLiveDuration = llLiveDuration;
    this.llQuestion = llQuestion;
    this.llViewCount = llViewCount;
    this.llViewer = llViewer;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveAnswer = tvLiveAnswer;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveEndTitle = tvLiveEndTitle;
    this.tvLiveInfo = tvLiveInfo;
    this.tvLiveQuestion = tvLiveQuestion;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.tvViewer = tvViewer;
  }
}
