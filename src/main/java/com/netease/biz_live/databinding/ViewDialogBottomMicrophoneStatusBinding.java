/*
 * Binds view_dialog_bottom_microphone_status, a LinearLayout root with three children found by the
 * ids iv, rv and tv_duration. inflate builds the tree, attaches it only when asked, and calls
 * bind, which resolves the ids in that order and throws on the first one missing. The tv_duration
 * view is typed as DurationStatisticTimer from the audience UI package, so the layout must declare
 * that exact class or a subclass for the lookup to succeed.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.audience.ui.view.DurationStatisticTimer;

public final class ViewDialogBottomMicrophoneStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final DurationStatisticTimer tvDuration;

  private ViewDialogBottomMicrophoneStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull RecyclerView rv,
      @NonNull DurationStatisticTimer tvDuration) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_bottom_microphone_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      // findViewById is generic, so assigning its result to DurationStatisticTimer inserts a cast:
      // a view with this id but another class raises ClassCastException rather than the
      // missing-view error.
      DurationStatisticTimer tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewDialogBottomMicrophoneStatusBinding((LinearLayout) rootView, iv, rv,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
