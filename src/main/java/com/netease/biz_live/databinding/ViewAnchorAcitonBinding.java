/*
 * Holds the three TextViews of the view_anchor_aciton layout, tv_black, tv_color and tv_comment,
 * under a LinearLayout root. Callers either inflate, which creates the tree and then binds it, or
 * call bind on a tree they already have; both paths check every id and throw if any is absent, so
 * the fields are never null once a binding exists.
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

public final class ViewAnchorAcitonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvComment;

  private ViewAnchorAcitonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvColor, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvColor = tvColor;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorAcitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorAcitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching waits for the flag below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_anchor_aciton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorAcitonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The lookups run black, color, comment; if tv_color and tv_comment are both missing, the
      // error names tv_color. The cast needs the root to be a LinearLayout.
      return new ViewAnchorAcitonBinding((LinearLayout) rootView, tvBlack, tvColor, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
