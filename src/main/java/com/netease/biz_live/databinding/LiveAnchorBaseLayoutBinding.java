/*
 * Gives typed access to the anchor-side live screen layout, a FrameLayout root holding a
 * NewChatRoomMsgRecyclerview, several EditTexts, image and text views, two preview widgets and two
 * video views. Callers use one of the inflate methods or pass an existing root to bind. Every path
 * ends in bind, which resolves thirty-seven children by id in a fixed order and then calls the
 * private constructor. The fields are final and set once, so a binding holds the views found at
 * bind time, and views swapped in later are not reflected.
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
import com.netease.biz_live.yunxin.live.ui.widget.AnchorHorizentalPreview;
import com.netease.biz_live.yunxin.live.ui.widget.AnchorPreview;
import com.netease.biz_live.yunxin.live.ui.widget.AttachNertcTexureView;
import com.netease.biz_live.yunxin.live.ui.widget.NewChatRoomMsgRecyclerview;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class LiveAnchorBaseLayoutBinding implements ViewBinding {
  /**
   * This is the same object as flRoot. getRoot and flRoot therefore always return one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clyAnchorInfo;

  /**
   * Declared as the custom list class, so the view under crv_msg_list must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NewChatRoomMsgRecyclerview crvMsgList;

  @NonNull
  public final EditText etRoomMsg;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final EditText etRoomMsgTest;

  @NonNull
  public final EditText etRoomT;

  @NonNull
  public final FrameLayout flMsgGroup;

  /**
   * Not found by id. bind fills it from the root itself, so it can never be the cause of a
   * missing-view error.
   */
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHandUp;

  /**
   * Typed as ProgressBar despite its prefix, so ImageView calls are not available on it.
   */
  @NonNull
  public final ProgressBar ivLoading;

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
  public final AnchorHorizentalPreview previewAnchorHorizental;

  @NonNull
  public final RelativeLayout rlyConnect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRoomMsgInput;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTipNewMsg;

  @NonNull
  public final TextView tvTipUser;

  /**
   * A video view from the NERtc SDK; the binding only stores the reference and does no setup on
   * it.
   */
  @NonNull
  public final NERtcVideoView videoView;

  @NonNull
  public final AttachNertcTexureView videoViewOther;

  /**
   * Typed as plain View, so bind checks only that something exists under view_red_point, whatever
   * its class.
   */
  @NonNull
  public final View viewRedPoint;

  /**
   * Private, and only bind calls it. Every field therefore comes from a successful lookup and is
   * never null.
   */
  private LiveAnchorBaseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clyAnchorInfo,
      @NonNull NewChatRoomMsgRecyclerview crvMsgList, @NonNull EditText etRoomMsg,
      @NonNull EditText etRoomMsgInput, @NonNull EditText etRoomMsgTest, @NonNull EditText etRoomT,
      @NonNull FrameLayout flMsgGroup, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flyContainer, @NonNull ImageView ivAudio, @NonNull ImageView ivBeauty,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivConnect,
      @NonNull ImageView ivCover, @NonNull ImageView ivHandUp, @NonNull ProgressBar ivLoading,
      @NonNull ImageView ivMore, @NonNull ImageView ivMusic, @NonNull ImageView ivPutJinnang,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llyControl,
      @NonNull ConstraintLayout popShow, @NonNull AnchorPreview previewAnchor,
      @NonNull AnchorHorizentalPreview previewAnchorHorizental, @NonNull RelativeLayout rlyConnect,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvRoomMsgInput,
      @NonNull TextView tvSend, @NonNull TextView tvSortNum, @NonNull TextView tvSwitch,
      @NonNull TextView tvTipNewMsg, @NonNull TextView tvTipUser, @NonNull NERtcVideoView videoView,
      @NonNull AttachNertcTexureView videoViewOther, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.clyAnchorInfo = clyAnchorInfo;
    this.crvMsgList = crvMsgList;
    this.etRoomMsg = etRoomMsg;
    this.etRoomMsgInput = etRoomMsgInput;
    this.etRoomMsgTest = etRoomMsgTest;
    this.etRoomT = etRoomT;
    this.flMsgGroup = flMsgGroup;
    this.flRoot = flRoot;
    this.flyContainer = flyContainer;
    this.ivAudio = ivAudio;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivConnect = ivConnect;
    this.ivCover = ivCover;
    this.ivHandUp = ivHandUp;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivMusic = ivMusic;
    this.ivPutJinnang = ivPutJinnang;
    this.ivVideo = ivVideo;
    this.llyControl = llyControl;
    this.popShow = popShow;
    this.previewAnchor = previewAnchor;
    this.previewAnchorHorizental = previewAnchorHorizental;
    this.rlyConnect = rlyConnect;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRoomMsgInput = tvRoomMsgInput;
    this.tvSend = tvSend;
    this.tvSortNum = tvSortNum;
    this.tvSwitch = tvSwitch;
    this.tvTipNewMsg = tvTipNewMsg;
    this.tvTipUser = tvTipUser;
    this.videoView = videoView;
    this.videoViewOther = videoViewOther;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.live_anchor_base_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null one ends the block. If cl_input and tv_send
      // were both missing, only cl_input would be reported.
      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cly_anchor_info;
      ConstraintLayout clyAnchorInfo = rootView.findViewById(id);
      if (clyAnchorInfo == null) {
        break missingId;
      }

      id = R.id.crv_msg_list;
      // findViewById is generic, so the assignment casts silently. A view of another class under
      // this id throws ClassCastException, not the missing-view error.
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

      id = R.id.et_room_t;
      EditText etRoomT = rootView.findViewById(id);
      if (etRoomT == null) {
        break missingId;
      }

      id = R.id.fl_msg_group;
      FrameLayout flMsgGroup = rootView.findViewById(id);
      if (flMsgGroup == null) {
        break missingId;
      }

      // Taken from the root, so it needs no id and cannot fail. A root that is not a FrameLayout
      // throws ClassCastException here, before the remaining lookups.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fly_container;
      // findViewById searches the root and all of its descendants, so these ids may sit at any
      // depth under the root.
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

      id = R.id.iv_hand_up;
      ImageView ivHandUp = rootView.findViewById(id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      // The ProgressBar under iv_loading must match this declared type, or the assignment throws.
      ProgressBar ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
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
      // Custom preview widgets must be the exact declared classes or subclasses, or the implicit
      // cast fails.
      AnchorPreview previewAnchor = rootView.findViewById(id);
      if (previewAnchor == null) {
        break missingId;
      }

      id = R.id.preview_anchor_horizental;
      // Looked up separately from preview_anchor. Both must exist in the layout even if only one
      // is shown at a time.
      AnchorHorizentalPreview previewAnchorHorizental = rootView.findViewById(id);
      if (previewAnchorHorizental == null) {
        break missingId;
      }

      id = R.id.rly_connect;
      RelativeLayout rlyConnect = rootView.findViewById(id);
      if (rlyConnect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = rootView.findViewById(id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip_new_msg;
      TextView tvTipNewMsg = rootView.findViewById(id);
      if (tvTipNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_user;
      TextView tvTipUser = rootView.findViewById(id);
      if (tvTipUser == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The id's casing differs from the snake_case ids above; the constant is used exactly as
      // declared in R.
      NERtcVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoView_other;
      // The second video view has its own class, so it needs its own lookup and type check.
      AttachNertcTexureView videoViewOther = rootView.findViewById(id);
      if (videoViewOther == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      // The last lookup. Reaching the return below means all thirty-seven ids resolved.
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already stored as
      // flRoot.
      return new LiveAnchorBaseLayoutBinding((FrameLayout) rootView, clInput, clyAnchorInfo,
          crvMsgList, etRoomMsg, etRoomMsgInput, etRoomMsgTest, etRoomT, flMsgGroup, flRoot,
          flyContainer, ivAudio, ivBeauty, ivCamera, ivClose, ivConnect, ivCover, ivHandUp,
          ivLoading, ivMore, ivMusic, ivPutJinnang, ivVideo, llyControl, popShow, previewAnchor,
          previewAnchorHorizental, rlyConnect, tvCancel, tvContent, tvRoomMsgInput, tvSend,
          tvSortNum, tvSwitch, tvTipNewMsg, tvTipUser, videoView, videoViewOther, viewRedPoint);
    }
    // Turns the numeric id into its full resource name for the message, so a missing tv_send is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the only error bind raises for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
