package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.biz_live.R;

public abstract class ActivityEntranceLibraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveEntrance;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TabLayout tabLayout;

  protected ActivityEntranceLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveEntrance,
      FrameLayout flContainer,
      ImageView ivBack,
      ImageView ivClearSearch,
      SearchView svSearch,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEntrance = btnSaveEntrance;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.svSearch = svSearch;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityEntranceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEntranceLibraryBinding>inflateInternal(inflater, R.layout.activity_entrance_library, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEntranceLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEntranceLibraryBinding>inflateInternal(inflater, R.layout.activity_entrance_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEntranceLibraryBinding bind(@NonNull View view) {
    return (ActivityEntranceLibraryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_entrance_library);
  }
}
