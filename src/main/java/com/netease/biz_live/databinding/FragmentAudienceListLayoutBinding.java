/*
 * Binds the audience list fragment layout, a LinearLayout root with one required RecyclerView.
 * inflate creates the layout from its resource and passes it to bind, which finds the list or
 * throws naming its ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class FragmentAudienceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAudience;

  private FragmentAudienceListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAudience) {
    this.rootView = rootView;
    this.rcvAudience = rcvAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_audience_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here reports rcv_audience, in a message ending in
      // id/rcv_audience.
      id = R.id.rcv_audience;
      RecyclerView rcvAudience = rootView.findViewById(id);
      if (rcvAudience == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAudienceListLayoutBinding((LinearLayout) rootView, rcvAudience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
