/*
 * Binds the live_list_foot_view_layout tree: a LinearLayout root that holds one required TextView,
 * tvTips. With a single lookup, bind needs no labeled block. It checks tv_tips directly and throws
 * with that id's resource name if the view is absent; otherwise it casts the root and builds the
 * instance.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LiveListFootViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  private LiveListFootViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListFootViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root only after inflation, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static LiveListFootViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_foot_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the return, and that cast runs only after
   * tv_tips has been found.
   */
  @NonNull
  public static LiveListFootViewLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tips;
    TextView tvTips = rootView.findViewById(id);
    if (tvTips == null) {
      // getResourceName turns the integer id into its package:type/entry name, and it throws
      // Resources.NotFoundException if the id is not a known resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveListFootViewLayoutBinding((LinearLayout) rootView, tvTips);
  }
}
