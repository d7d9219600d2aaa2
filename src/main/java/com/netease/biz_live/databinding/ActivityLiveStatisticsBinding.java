package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.biz_live.R;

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

  @NonNull
  public static ActivityLiveStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLiveStatisticsBinding>inflateInternal(inflater, R.layout.activity_live_statistics, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveStatisticsBinding>inflateInternal(inflater, R.layout.activity_live_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveStatisticsBinding bind(@NonNull View view) {
    return (ActivityLiveStatisticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_statistics);
  }
}
