/*
 * Collects the nine views of the audience live room info overlay under a ConstraintLayout root:
 * the chat message list, the message input pair, a constraint group, the close and gift images,
 * the PK control and a multi-function button. Callers inflate or bind once and then reach each
 * view through its final field. bind resolves the IDs in the declared order and stops at the first
 * absent one, reporting its resource name. No binding is built from partial results, because the
 * constructor runs only after all nine lookups succeed.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.audience.ui.view.MultiFunctionButton;
import com.netease.biz_live.yunxin.live.ui.widget.ChatRoomMsgRecyclerView;
import com.netease.biz_live.yunxin.live.ui.widget.PKControlView;

public final class ViewItemAudienceLiveRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiFunctionButton btnMultiFunction;

  @NonNull
  public final ChatRoomMsgRecyclerView crvMsgList;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final FrameLayout flMsgGroup;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references and
   * draws nothing of its own. It still must be present by ID for bind to succeed.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final ImageView ivRoomGift;

  @NonNull
  public final PKControlView pkvControl;

  @NonNull
  public final TextView tvRoomMsgInput;

  private ViewItemAudienceLiveRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiFunctionButton btnMultiFunction,
      @NonNull ChatRoomMsgRecyclerView crvMsgList, @NonNull EditText etRoomMsgInput,
      @NonNull FrameLayout flMsgGroup, @NonNull Group groupNormal, @NonNull ImageView ivRoomClose,
      @NonNull ImageView ivRoomGift, @NonNull PKControlView pkvControl,
      @NonNull TextView tvRoomMsgInput) {
    this.rootView = rootView;
    this.btnMultiFunction = btnMultiFunction;
    this.crvMsgList = crvMsgList;
    this.etRoomMsgInput = etRoomMsgInput;
    this.flMsgGroup = flMsgGroup;
    this.groupNormal = groupNormal;
    this.ivRoomClose = ivRoomClose;
    this.ivRoomGift = ivRoomGift;
    this.pkvControl = pkvControl;
    this.tvRoomMsgInput = tvRoomMsgInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning this layout's root, which bind needs. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_item_audience_live_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for which ID is reported. If both crv_msg_list and pkv_control
    // were missing, the break at crv_msg_list fires first and the message names it, so the later
    // gap shows only after the first is resolved.
    missingId: {
      id = R.id.btn_multi_function;
      MultiFunctionButton btnMultiFunction = rootView.findViewById(id);
      if (btnMultiFunction == null) {
        break missingId;
      }

      id = R.id.crv_msg_list;
      ChatRoomMsgRecyclerView crvMsgList = rootView.findViewById(id);
      if (crvMsgList == null) {
        break missingId;
      }

      id = R.id.et_room_msg_input;
      EditText etRoomMsgInput = rootView.findViewById(id);
      if (etRoomMsgInput == null) {
        break missingId;
      }

      id = R.id.fl_msg_group;
      FrameLayout flMsgGroup = rootView.findViewById(id);
      if (flMsgGroup == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = rootView.findViewById(id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.iv_room_close;
      ImageView ivRoomClose = rootView.findViewById(id);
      if (ivRoomClose == null) {
        break missingId;
      }

      id = R.id.iv_room_gift;
      ImageView ivRoomGift = rootView.findViewById(id);
      if (ivRoomGift == null) {
        break missingId;
      }

      id = R.id.pkv_control;
      PKControlView pkvControl = rootView.findViewById(id);
      if (pkvControl == null) {
        break missingId;
      }

      id = R.id.tv_room_msg_input;
      TextView tvRoomMsgInput = rootView.findViewById(id);
      if (tvRoomMsgInput == null) {
        break missingId;
      }

      // Fields are filled only here, after all lookups pass, so every public field of a
      // constructed binding is non-null. The cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new ViewItemAudienceLiveRoomInfoBinding((ConstraintLayout) rootView, btnMultiFunction,
          crvMsgList, etRoomMsgInput, flMsgGroup, groupNormal, ivRoomClose, ivRoomGift, pkvControl,
          tvRoomMsgInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
