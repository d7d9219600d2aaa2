/*
 * Gives typed access to the drag-dialog layout: a ConstraintLayout root that holds one
 * SingleAudienceView. Both inflate methods inflate the layout and pass its root to bind. Callers
 * can also call bind directly on a view they already have. bind looks up the seat view by id and
 * either builds the binding or throws an exception that names the id it could not find.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.SingleAudienceView;

public final class LayoutVideoDragDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleAudienceView audienceSeatView;

  private LayoutVideoDragDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleAudienceView audienceSeatView) {
    this.rootView = rootView;
    this.audienceSeatView = audienceSeatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDragDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDragDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_video_drag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDragDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.audience_seat_view;
      SingleAudienceView audienceSeatView = rootView.findViewById(id);
      if (audienceSeatView == null) {
        break missingId;
      }

      return new LayoutVideoDragDialogBinding((ConstraintLayout) rootView, audienceSeatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
