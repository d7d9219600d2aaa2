/*
 * Binds the image dialog layout, whose ConstraintLayout root also serves as clRoot, and finds the
 * single large head image inside it. inflate creates the layout and passes it to bind, which
 * returns the holder or throws naming the missing image ID.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ImagedialogviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageviewHeadBig;

  private ImagedialogviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imageviewHeadBig) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageviewHeadBig = imageviewHeadBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagedialogviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagedialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root only because attach is false. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.imagedialogview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagedialogviewBinding bind(@NonNull View rootView) {
    // The root view is the clRoot layout itself
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The cast has already run at this point, so a root of another type fails with
    // ClassCastException before the image lookup starts.
    int id;
    missingId: {
      id = R.id.imageview_head_big;
      ImageView imageviewHeadBig = rootView.findViewById(id);
      if (imageviewHeadBig == null) {
        break missingId;
      }

      // The same root object fills both rootView and clRoot, so getRoot and clRoot refer to one
      // view.
      return new ImagedialogviewBinding(clRoot, clRoot, imageviewHeadBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
