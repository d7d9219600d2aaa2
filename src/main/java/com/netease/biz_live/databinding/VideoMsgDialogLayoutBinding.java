/*
 * Wraps video_msg_dialog_layout, a ConstraintLayout root holding the RelativeLayout rl_top and six
 * TextViews, and hands them out as final fields. Inflation goes through the three-argument
 * inflate, which always ends in bind, while bind alone serves a tree that already exists. bind
 * looks up the seven ids in declaration order and stops at the first one it cannot find, so a
 * binding is never built with a null field and the thrown message names only that first view.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class VideoMsgDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvExtra1;

  @NonNull
  public final TextView tvPictureSend;

  @NonNull
  public final TextView tvUserManage;

  @NonNull
  public final TextView tvVideoSend;

  private VideoMsgDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvClose, @NonNull TextView tvExtra,
      @NonNull TextView tvExtra1, @NonNull TextView tvPictureSend, @NonNull TextView tvUserManage,
      @NonNull TextView tvVideoSend) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvClose = tvClose;
    this.tvExtra = tvExtra;
    this.tvExtra1 = tvExtra1;
    this.tvPictureSend = tvPictureSend;
    this.tvUserManage = tvUserManage;
    this.tvVideoSend = tvVideoSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the root's layout
    // params, and the explicit addView below is the single place the tree joins the parent.
    View root = inflater.inflate(R.layout.video_msg_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMsgDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      // tv_extra_1 is checked after tv_extra, so when both ids are missing the error names
      // tv_extra, because the search stops at the first null.
      id = R.id.tv_extra_1;
      TextView tvExtra1 = rootView.findViewById(id);
      if (tvExtra1 == null) {
        break missingId;
      }

      id = R.id.tv_picture_send;
      TextView tvPictureSend = rootView.findViewById(id);
      if (tvPictureSend == null) {
        break missingId;
      }

      id = R.id.tv_user_manage;
      TextView tvUserManage = rootView.findViewById(id);
      if (tvUserManage == null) {
        break missingId;
      }

      id = R.id.tv_video_send;
      TextView tvVideoSend = rootView.findViewById(id);
      if (tvVideoSend == null) {
        break missingId;
      }

      return new VideoMsgDialogLayoutBinding((ConstraintLayout) rootView, rlTop, tvClose, tvExtra,
          tvExtra1, tvPictureSend, tvUserManage, tvVideoSend);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry; if tv_close
    // were the first missing view, the message would end with id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
