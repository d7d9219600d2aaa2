/*
 * Wraps the single audience seat layout, whose root is itself the custom seat view, so binding
 * does no child lookup. The root is cast and stored both as the root and as audienceSeatsView.
 * inflate builds the layout and passes its root to bind.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.SingleAudienceSeatsView;

public final class BizLiveSingleSeatsLayoutBinding implements ViewBinding {
  @NonNull
  private final SingleAudienceSeatsView rootView;

  @NonNull
  public final SingleAudienceSeatsView audienceSeatsView;

  private BizLiveSingleSeatsLayoutBinding(@NonNull SingleAudienceSeatsView rootView,
      @NonNull SingleAudienceSeatsView audienceSeatsView) {
    this.rootView = rootView;
    this.audienceSeatsView = audienceSeatsView;
  }

  @Override
  @NonNull
  public SingleAudienceSeatsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the seat view itself. When attachToParent
    // is true, the parent must then be non-null.
    View root = inflater.inflate(R.layout.biz_live_single_seats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is rejected explicitly with an exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SingleAudienceSeatsView throws ClassCastException here. The same
    // object then fills both fields.
    SingleAudienceSeatsView audienceSeatsView = (SingleAudienceSeatsView) rootView;

    return new BizLiveSingleSeatsLayoutBinding((SingleAudienceSeatsView) rootView,
        audienceSeatsView);
  }
}
