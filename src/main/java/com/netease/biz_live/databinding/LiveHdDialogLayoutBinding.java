/*
 * Binds the live_hd_dialog_layout tree, exposing a RelativeLayout, a RecyclerView and a TextView
 * as final fields beneath a ConstraintLayout root. The inflate overloads build the tree and pass
 * it to bind. bind looks up the three children in field order and returns an instance only if all
 * of them exist; otherwise it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class LiveHdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvHd;

  @NonNull
  public final TextView tvClose;

  private LiveHdDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvHd, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvHd = rvHd;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root only after inflation, so a true attachToParent needs a non-null
   * parent, while a parent given with false only supplies layout params.
   */
  @NonNull
  public static LiveHdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_hd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root, since it is cast to that type in the final
   * constructor call.
   */
  @NonNull
  public static LiveHdDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_hd;
      RecyclerView rvHd = rootView.findViewById(id);
      if (rvHd == null) {
        break missingId;
      }

      // Example: with rl_top and rv_hd present but tv_close absent, the break leaves id at
      // R.id.tv_close, and that id's resource name goes into the message.
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // ahead of a wrong root type.
      return new LiveHdDialogLayoutBinding((ConstraintLayout) rootView, rlTop, rvHd, tvClose);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource; otherwise
    // it gives the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
