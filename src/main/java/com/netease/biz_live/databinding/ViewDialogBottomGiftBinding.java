/*
 * Binds view_dialog_bottom_gift, a ConstraintLayout root holding a RecyclerView,
 * rv_dialog_gift_list, and a TextView, tv_dialog_send_gift. inflate creates the tree, attaches it
 * to the parent only on request, and hands the root to bind; bind finds both views by id or throws
 * naming the one that is missing, so a returned binding always has both fields set.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

public final class ViewDialogBottomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDialogGiftList;

  @NonNull
  public final TextView tvDialogSendGift;

  private ViewDialogBottomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDialogGiftList, @NonNull TextView tvDialogSendGift) {
    this.rootView = rootView;
    this.rvDialogGiftList = rvDialogGiftList;
    this.tvDialogSendGift = tvDialogSendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; the addView
    // below does that only when the flag is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_dialog_bottom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rv_dialog_gift_list;
      RecyclerView rvDialogGiftList = rootView.findViewById(id);
      if (rvDialogGiftList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_send_gift;
      TextView tvDialogSendGift = rootView.findViewById(id);
      if (tvDialogSendGift == null) {
        break missingId;
      }

      // The RecyclerView is returned as found, without an adapter or layout manager; the cast
      // requires the root to be a ConstraintLayout.
      return new ViewDialogBottomGiftBinding((ConstraintLayout) rootView, rvDialogGiftList,
          tvDialogSendGift);
    }
    // If the gift list is missing, the send-gift view is never checked, so only
    // rv_dialog_gift_list appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
