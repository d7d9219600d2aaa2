/*
 * Typed holder for the eight views with ids in activity_file_manage, so callers reach them as
 * fields instead of calling findViewById. The subclass constructor supplies views it has already
 * found in the layout. Each field is assigned once there and never reassigned.
 */
package com.wellazo.filelibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class of activity_file_manage: the views with ids, set by ActivityFileManageBindingImpl.
 */
public abstract class ActivityFileManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SearchView svView;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order. For example,
   * ivAdd comes first and receives slot 2 from ActivityFileManageBindingImpl, while ivBack, in
   * slot 1, comes second.
   */
  protected ActivityFileManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ImageView ivBack, ImageView ivSort, SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvTab, SearchView svView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSort = ivSort;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.svView = svView;
    this.tvTip = tvTip;
  }
}
