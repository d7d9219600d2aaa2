/*
 * Wraps one inflated audience_connect_dialog_layout and exposes its LinearLayout root, a TabLayout
 * and a ViewPager as final fields. inflate builds the tree and passes it to bind, which checks
 * both ids before the private constructor stores them. If either id is absent, bind throws a
 * NullPointerException naming it.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.biz_live.R;

public final class AudienceConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabAudienceType;

  @NonNull
  public final ViewPager vpAudience;

  private AudienceConnectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabAudienceType, @NonNull ViewPager vpAudience) {
    this.rootView = rootView;
    this.tabAudienceType = tabAudienceType;
    this.vpAudience = vpAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. Attaching happens
    // through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.audience_connect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Any view missing from the layout breaks out to the exception below.
    int id;
    // tab_audience_type is checked first, so when both views are missing the message names
    // tab_audience_type.
    missingId: {
      id = R.id.tab_audience_type;
      TabLayout tabAudienceType = rootView.findViewById(id);
      if (tabAudienceType == null) {
        break missingId;
      }

      id = R.id.vp_audience;
      ViewPager vpAudience = rootView.findViewById(id);
      if (vpAudience == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AudienceConnectDialogLayoutBinding((LinearLayout) rootView, tabAudienceType,
          vpAudience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
