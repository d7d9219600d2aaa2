/*
 * Binds an audience list item whose RelativeLayout root contains a single invite text view. Both
 * inflate paths end in bind, which finds that view by ID or throws a NullPointerException carrying
 * its resource name.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemAudienceCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInvite;

  private ViewItemAudienceCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the returned root has no
    // parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_audience_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      return new ViewItemAudienceCommonBinding((RelativeLayout) rootView, tvInvite);
    }
    // Resolving the numeric ID to its resource name makes the failure message readable. This line
    // is reached only when tv_invite is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
