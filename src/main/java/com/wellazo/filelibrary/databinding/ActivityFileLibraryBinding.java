/*
 * Typed holder for the eight views with ids in activity_file_library, so callers reach them as
 * fields instead of calling findViewById. The subclass constructor hands over views it has already
 * found in the layout. Each field is set once there and never reassigned.
 */
package com.wellazo.filelibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class of activity_file_library: the views with ids, set by ActivityFileLibraryBindingImpl.
 */
public abstract class ActivityFileLibraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPutSilk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoseAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvChoseAll;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. ActivityFileLibraryBindingImpl passes the array slots to match, e.g. btnPutSilk
   * receives slot 8.
   */
  protected ActivityFileLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPutSilk, ImageView ivBack, ImageView ivChoseAll, SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvTab, SearchView svSearch, TextView tvChoseAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPutSilk = btnPutSilk;
    this.ivBack = ivBack;
    this.ivChoseAll = ivChoseAll;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.svSearch = svSearch;
    this.tvChoseAll = tvChoseAll;
  }
}
