/*
 * Binds the views of the live_anchor_layout resource so callers reach each required child through
 * a typed public field instead of their own lookups. The two inflate methods build the view tree
 * and pass it to bind, which can also take a root inflated elsewhere. bind checks each id in turn
 * and throws on the first absent one, naming it, so a returned object is fully populated. The
 * include_room_top child is wrapped in its own ViewIncludeRoomTopBinding, so its inner views are
 * reached through that nested object rather than through fields here.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.AnchorActionView;
import com.netease.biz_live.yunxin.live.ui.widget.AnchorPreview;
import com.netease.biz_live.yunxin.live.ui.widget.ChatRoomMsgRecyclerView;
import com.netease.biz_live.yunxin.live.ui.widget.PKControlView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * Its fields point into the inflated tree and are never reassigned, so one instance belongs to one
 * inflated layout; inflating again needs a new instance.
 */
public final class LiveAnchorLayoutBinding implements ViewBinding {
  /**
   * Same object as flRoot; getRoot hands it out as the view to place on screen.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clyAnchorInfo;

  @NonNull
  public final ChatRoomMsgRecyclerView crvMsgList;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final FrameLayout flMsgGroup;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Holds the nested binding for the included top section, not the included view itself; the view
   * is passed to ViewIncludeRoomTopBinding.bind, which builds this object.
   */
  @NonNull
  public final ViewIncludeRoomTopBinding includeRoomTop;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRequestPk;

  @NonNull
  public final LinearLayout llyControl;

  @NonNull
  public final LinearLayout llyPkProgress;

  @NonNull
  public final PKControlView pkControlView;

  @NonNull
  public final ProgressBar pkProgress;

  @NonNull
  public final AnchorPreview previewAnchor;

  @NonNull
  public final RelativeLayout rlyConnect;

  @NonNull
  public final TextView tvRoomMsgInput;

  @NonNull
  public final NERtcVideoView videoView;

  @NonNull
  public final AnchorActionView viewAction;

  @NonNull
  public final View viewRedPoint;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each parameter and
   * field be marked non-null.
   */
  private LiveAnchorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clyAnchorInfo, @NonNull ChatRoomMsgRecyclerView crvMsgList,
      @NonNull EditText etRoomMsgInput, @NonNull FrameLayout flMsgGroup,
      @NonNull FrameLayout flRoot, @NonNull ViewIncludeRoomTopBinding includeRoomTop,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivConnect, @NonNull ImageView ivMore,
      @NonNull ImageView ivMusic, @NonNull ImageView ivRequestPk, @NonNull LinearLayout llyControl,
      @NonNull LinearLayout llyPkProgress, @NonNull PKControlView pkControlView,
      @NonNull ProgressBar pkProgress, @NonNull AnchorPreview previewAnchor,
      @NonNull RelativeLayout rlyConnect, @NonNull TextView tvRoomMsgInput,
      @NonNull NERtcVideoView videoView, @NonNull AnchorActionView viewAction,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.clyAnchorInfo = clyAnchorInfo;
    this.crvMsgList = crvMsgList;
    this.etRoomMsgInput = etRoomMsgInput;
    this.flMsgGroup = flMsgGroup;
    this.flRoot = flRoot;
    this.includeRoomTop = includeRoomTop;
    this.ivBeauty = ivBeauty;
    this.ivConnect = ivConnect;
    this.ivMore = ivMore;
    this.ivMusic = ivMusic;
    this.ivRequestPk = ivRequestPk;
    this.llyControl = llyControl;
    this.llyPkProgress = llyPkProgress;
    this.pkControlView = pkControlView;
    this.pkProgress = pkProgress;
    this.previewAnchor = previewAnchor;
    this.rlyConnect = rlyConnect;
    this.tvRoomMsgInput = tvRoomMsgInput;
    this.videoView = videoView;
    this.viewAction = viewAction;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
   * container later.
   */
  @NonNull
  public static LiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding in one call; the flag only controls whether the new root is added to
   * parent.
   */
  @NonNull
  public static LiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; the addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.live_anchor_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block, where id still holds the value that
    // failed; the return inside the block is reached only when nothing broke out.
    missingId: {
      id = R.id.cly_anchor_info;
      ConstraintLayout clyAnchorInfo = rootView.findViewById(id);
      if (clyAnchorInfo == null) {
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

      // Uses the root directly rather than an id lookup, so a root of another type fails on this
      // cast with a ClassCastException instead of the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.include_room_top;
      View includeRoomTop = rootView.findViewById(id);
      if (includeRoomTop == null) {
        break missingId;
      }
      // Lookup of the include's root happens first so that an absent include is reported through
      // the same missing-id path as other views; only then is the nested binding built from it.
      ViewIncludeRoomTopBinding binding_includeRoomTop = ViewIncludeRoomTopBinding.bind(includeRoomTop);

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_request_pk;
      ImageView ivRequestPk = rootView.findViewById(id);
      if (ivRequestPk == null) {
        break missingId;
      }

      id = R.id.lly_control;
      LinearLayout llyControl = rootView.findViewById(id);
      if (llyControl == null) {
        break missingId;
      }

      id = R.id.lly_pk_progress;
      LinearLayout llyPkProgress = rootView.findViewById(id);
      if (llyPkProgress == null) {
        break missingId;
      }

      id = R.id.pk_control_view;
      PKControlView pkControlView = rootView.findViewById(id);
      if (pkControlView == null) {
        break missingId;
      }

      id = R.id.pk_progress;
      ProgressBar pkProgress = rootView.findViewById(id);
      if (pkProgress == null) {
        break missingId;
      }

      id = R.id.preview_anchor;
      AnchorPreview previewAnchor = rootView.findViewById(id);
      if (previewAnchor == null) {
        break missingId;
      }

      id = R.id.rly_connect;
      RelativeLayout rlyConnect = rootView.findViewById(id);
      if (rlyConnect == null) {
        break missingId;
      }

      id = R.id.tv_room_msg_input;
      TextView tvRoomMsgInput = rootView.findViewById(id);
      if (tvRoomMsgInput == null) {
        break missingId;
      }

      id = R.id.videoView;
      NERtcVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_action;
      AnchorActionView viewAction = rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several parameters share
      // the ImageView and LinearLayout types, so a swapped pair would still compile.
      return new LiveAnchorLayoutBinding((FrameLayout) rootView, clyAnchorInfo, crvMsgList,
          etRoomMsgInput, flMsgGroup, flRoot, binding_includeRoomTop, ivBeauty, ivConnect, ivMore,
          ivMusic, ivRequestPk, llyControl, llyPkProgress, pkControlView, pkProgress, previewAnchor,
          rlyConnect, tvRoomMsgInput, videoView, viewAction, viewRedPoint);
    }
    // Turns the failing id into its full resource name, such as package:type/entry, so the message
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
