/*
 * Abstract binding for the entrance-library screen that holds six final, non-null references to
 * views in the inflated layout. A generated subclass finds the views by ID and passes them to the
 * constructor along with the root. Because the fields are final, they cannot be pointed at other
 * views after construction.
 */
package com.netease.biz_live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEntrance = btnSaveEntrance;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.svSearch = svSearch;
    this.tabLayout = tabLayout;
  }
}
