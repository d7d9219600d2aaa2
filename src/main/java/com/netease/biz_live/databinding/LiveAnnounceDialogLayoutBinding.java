/*
 * Wraps the view tree of the live_announce_dialog_layout resource and exposes its thirteen
 * required child views as final typed fields, so callers reach them without repeated lookups.
 * Either inflate overload builds the tree and hands it to bind, which finds each child by id and
 * builds the instance through the private constructor. bind can also be called directly on a tree
 * that already exists. The lookups stop at the first absent id and throw an exception that names
 * it, so an instance exists only when every field holds a view.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;
import com.netease.biz_live.yunxin.live.ui.widget.SwitchButton;

public final class LiveAnnounceDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; it is the same view
   * object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout announceInfo;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchButton swAudio;

  @NonNull
  public final TextView tvAnnounceContent;

  @NonNull
  public final TextView tvAunounce;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvLoopTime;

  @NonNull
  public final TextView tvLoopTimeChose;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so each
   * argument is non-null when it is stored.
   */
  private LiveAnnounceDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout announceInfo, @NonNull Button btnSave,
      @NonNull AppCompatEditText etInput, @NonNull RelativeLayout rlTop,
      @NonNull SwitchButton swAudio, @NonNull TextView tvAnnounceContent,
      @NonNull TextView tvAunounce, @NonNull TextView tvClose, @NonNull TextView tvInputCount,
      @NonNull TextView tvLoopTime, @NonNull TextView tvLoopTimeChose, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.announceInfo = announceInfo;
    this.btnSave = btnSave;
    this.etInput = etInput;
    this.rlTop = rlTop;
    this.swAudio = swAudio;
    this.tvAnnounceContent = tvAnnounceContent;
    this.tvAunounce = tvAunounce;
    this.tvClose = tvClose;
    this.tvInputCount = tvInputCount;
    this.tvLoopTime = tvLoopTime;
    this.tvLoopTimeChose = tvLoopTimeChose;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout through a covariant override of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the inflater has no container to build layout
   * params for the root from.
   */
  @NonNull
  public static LiveAnnounceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching is done afterwards by addView, so parent
   * must be non-null whenever attachToParent is true. Passing a parent while attachToParent is
   * false still lets LayoutInflater build the root's layout params from it.
   */
  @NonNull
  public static LiveAnnounceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_announce_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups search the same
    // tree.
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout root of this layout, and the cast at the end
   * throws ClassCastException otherwise. findViewById searches rootView and its descendants, and
   * an assignment to a typed local fails if the view under that id has a different class.
   */
  @NonNull
  public static LiveAnnounceDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only when
    // a break leaves the block.
    missingId: {
      id = R.id.announce_info;
      ConstraintLayout announceInfo = rootView.findViewById(id);
      if (announceInfo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Example: if announce_info and btn_save are found but et_input is not, the break leaves id
      // equal to R.id.et_input, and the thrown message names that entry.
      id = R.id.et_input;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sw_audio;
      SwitchButton swAudio = rootView.findViewById(id);
      if (swAudio == null) {
        break missingId;
      }

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = rootView.findViewById(id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      id = R.id.tv_aunounce;
      TextView tvAunounce = rootView.findViewById(id);
      if (tvAunounce == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_loop_time;
      TextView tvLoopTime = rootView.findViewById(id);
      if (tvLoopTime == null) {
        break missingId;
      }

      id = R.id.tv_loop_time_chose;
      TextView tvLoopTimeChose = rootView.findViewById(id);
      if (tvLoopTimeChose == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type.
      return new LiveAnnounceDialogLayoutBinding((ConstraintLayout) rootView, announceInfo, btnSave,
          etInput, rlTop, swAudio, tvAnnounceContent, tvAunounce, tvClose, tvInputCount, tvLoopTime,
          tvLoopTimeChose, viewLine, viewLine2);
    }
    // getResourceName turns the integer id into its full name, in the form package:type/entry, for
    // the message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
