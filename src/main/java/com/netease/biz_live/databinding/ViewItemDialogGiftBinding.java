/*
 * Binds a gift dialog item: a RelativeLayout root that contains a second, nested RelativeLayout
 * plus the gift's icon, name and value views. Callers get the binding from inflate or bind and
 * then reach each view through a final field, while getRoot returns the outer layout. bind
 * resolves the four IDs in order and throws at the first missing one, naming it.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewItemDialogGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemGiftIcon;

  /**
   * This is distinct from rootView even though both are RelativeLayouts. It is found by its own ID
   * under the root rather than being the root itself.
   */
  @NonNull
  public final RelativeLayout rlItemBorder;

  @NonNull
  public final TextView tvItemGiftName;

  @NonNull
  public final TextView tvItemGiftValue;

  private ViewItemDialogGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemGiftIcon, @NonNull RelativeLayout rlItemBorder,
      @NonNull TextView tvItemGiftName, @NonNull TextView tvItemGiftValue) {
    this.rootView = rootView;
    this.ivItemGiftIcon = ivItemGiftIcon;
    this.rlItemBorder = rlItemBorder;
    this.tvItemGiftName = tvItemGiftName;
    this.tvItemGiftValue = tvItemGiftValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind, and addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.view_item_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDialogGiftBinding bind(@NonNull View rootView) {
    // Example: with rl_item_border absent, the icon lookup passes and the border lookup returns
    // null. id stays at rl_item_border, and the exception names it without trying the two text
    // views.
    int id;
    missingId: {
      id = R.id.iv_item_gift_icon;
      ImageView ivItemGiftIcon = rootView.findViewById(id);
      if (ivItemGiftIcon == null) {
        break missingId;
      }

      id = R.id.rl_item_border;
      RelativeLayout rlItemBorder = rootView.findViewById(id);
      if (rlItemBorder == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_name;
      TextView tvItemGiftName = rootView.findViewById(id);
      if (tvItemGiftName == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_value;
      TextView tvItemGiftValue = rootView.findViewById(id);
      if (tvItemGiftValue == null) {
        break missingId;
      }

      return new ViewItemDialogGiftBinding((RelativeLayout) rootView, ivItemGiftIcon, rlItemBorder,
          tvItemGiftName, tvItemGiftValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
