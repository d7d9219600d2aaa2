/*
 * Binds the views of the live_anchor_base_layout_lanscape layout into one object whose public
 * final fields give typed access to each required child. Both inflate methods end in bind, and a
 * caller can also pass an already inflated root to bind directly. bind looks up each id in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name, so a
 * returned instance has every field set. The root view must be a FrameLayout, because bind casts
 * it both for rootView and for flRoot.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.AnchorPreview;
import com.netease.biz_live.yunxin.live.ui.widget.NewChatRoomMsgRecyclerview;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * Holds references only and does no work after construction, so it is as long-lived as the view
 * tree it points into; keeping an instance keeps that whole tree reachable.
 */
public final class LiveAnchorBaseLayoutLanscapeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flRoot, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once by the private constructor, which only bind
   * calls after checking that the matching findViewById result is not null, so callers need no
   * null checks on them.
   */
  @NonNull
  public final ConstraintLayout clyAnchorInfo;

  @NonNull
  public final NewChatRoomMsgRecyclerview crvMsgList;

  @NonNull
  public final EditText etRoomMsg;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final EditText etRoomMsgTest;

  @NonNull
  public final FrameLayout flMsgGroup;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPutJinnang;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llyControl;

  @NonNull
  public final ConstraintLayout popShow;

  @NonNull
  public final AnchorPreview previewAnchor;

  @NonNull
  public final RelativeLayout rlyConnect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRoomMsgInput;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final NERtcVideoView videoView;

  @NonNull
  public final NERtcVideoView videoViewOther;

  @NonNull
  public final View viewRedPoint;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee on every field;
   * the argument order must match the call at the end of bind, and because many arguments share a
   * type, a swapped pair would still compile.
   */
  private LiveAnchorBaseLayoutLanscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clyAnchorInfo, @NonNull NewChatRoomMsgRecyclerview crvMsgList,
      @NonNull EditText etRoomMsg, @NonNull EditText etRoomMsgInput, @NonNull EditText etRoomMsgTest,
      @NonNull FrameLayout flMsgGroup, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flyContainer, @NonNull ImageView ivAudio, @NonNull ImageView ivBeauty,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivClose,
      @NonNull ImageView ivConnect, @NonNull ImageView ivCover, @NonNull ImageView ivMore,
      @NonNull ImageView ivMusic, @NonNull ImageView ivPutJinnang, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llyControl, @NonNull ConstraintLayout popShow,
      @NonNull AnchorPreview previewAnchor, @NonNull RelativeLayout rlyConnect,
      @NonNull TextView tvContent, @NonNull TextView tvRoomMsgInput, @NonNull TextView tvSortNum,
      @NonNull NERtcVideoView videoView, @NonNull NERtcVideoView videoViewOther,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.clyAnchorInfo = clyAnchorInfo;
    this.crvMsgList = crvMsgList;
    this.etRoomMsg = etRoomMsg;
    this.etRoomMsgInput = etRoomMsgInput;
    this.etRoomMsgTest = etRoomMsgTest;
    this.flMsgGroup = flMsgGroup;
    this.flRoot = flRoot;
    this.flyContainer = flyContainer;
    this.ivAudio = ivAudio;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivClose = ivClose;
    this.ivConnect = ivConnect;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivMusic = ivMusic;
    this.ivPutJinnang = ivPutJinnang;
    this.ivVideo = ivVideo;
    this.llyControl = llyControl;
    this.popShow = popShow;
    this.previewAnchor = previewAnchor;
    this.rlyConnect = rlyConnect;
    this.tvContent = tvContent;
    this.tvRoomMsgInput = tvRoomMsgInput;
    this.tvSortNum = tvSortNum;
    this.videoView = videoView;
    this.videoViewOther = videoViewOther;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static LiveAnchorBaseLayoutLanscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; attachToParent only decides whether the root is
   * added to parent afterwards.
   */
  @NonNull
  public static LiveAnchorBaseLayoutLanscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets the inflater use parent to
    // build the root's layout params, while keeping attachment under this method's control so that
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.live_anchor_base_layout_lanscape, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorBaseLayoutLanscapeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing when the exception message is built.
    int id;
    // Labeled block acting as a single failure exit: each failed lookup breaks out to the throw
    // below, and only the path where every lookup succeeds reaches the return inside. With ids
    // checked in this order, if both iv_close and iv_video were absent, id would hold iv_close's
    // value when the break happens, and that is the one reported.
    missingId: {
      id = R.id.cly_anchor_info;
      ConstraintLayout clyAnchorInfo = rootView.findViewById(id);
      if (clyAnchorInfo == null) {
        break missingId;
      }

      id = R.id.crv_msg_list;
      NewChatRoomMsgRecyclerview crvMsgList = rootView.findViewById(id);
      if (crvMsgList == null) {
        break missingId;
      }

      id = R.id.et_room_msg;
      EditText etRoomMsg = rootView.findViewById(id);
      if (etRoomMsg == null) {
        break missingId;
      }

      id = R.id.et_room_msg_input;
      EditText etRoomMsgInput = rootView.findViewById(id);
      if (etRoomMsgInput == null) {
        break missingId;
      }

      id = R.id.et_room_msg_test;
      EditText etRoomMsgTest = rootView.findViewById(id);
      if (etRoomMsgTest == null) {
        break missingId;
      }

      id = R.id.fl_msg_group;
      FrameLayout flMsgGroup = rootView.findViewById(id);
      if (flMsgGroup == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so a root that is not a FrameLayout fails
      // here with a ClassCastException rather than the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fly_container;
      FrameLayout flyContainer = rootView.findViewById(id);
      if (flyContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = rootView.findViewById(id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      id = R.id.iv_put_jinnang;
      ImageView ivPutJinnang = rootView.findViewById(id);
      if (ivPutJinnang == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lly_control;
      LinearLayout llyControl = rootView.findViewById(id);
      if (llyControl == null) {
        break missingId;
      }

      id = R.id.pop_show;
      ConstraintLayout popShow = rootView.findViewById(id);
      if (popShow == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_room_msg_input;
      TextView tvRoomMsgInput = rootView.findViewById(id);
      if (tvRoomMsgInput == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = rootView.findViewById(id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.videoView;
      NERtcVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoView_other;
      NERtcVideoView videoViewOther = rootView.findViewById(id);
      if (videoViewOther == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again here for
      // rootView, so rootView and flRoot refer to the same FrameLayout.
      return new LiveAnchorBaseLayoutLanscapeBinding((FrameLayout) rootView, clyAnchorInfo,
          crvMsgList, etRoomMsg, etRoomMsgInput, etRoomMsgTest, flMsgGroup, flRoot, flyContainer,
          ivAudio, ivBeauty, ivCamera, ivCameraSwitch, ivClose, ivConnect, ivCover, ivMore, ivMusic,
          ivPutJinnang, ivVideo, llyControl, popShow, previewAnchor, rlyConnect, tvContent,
          tvRoomMsgInput, tvSortNum, videoView, videoViewOther, viewRedPoint);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // point straight at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
