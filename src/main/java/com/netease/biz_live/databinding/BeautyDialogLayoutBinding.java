/*
 * Wraps one inflated beauty_dialog_layout and exposes its LinearLayout root together with eighteen
 * child views: four RelativeLayouts, four SeekBars and ten TextViews. The inflate overloads
 * inflate the layout and delegate to bind, and bind can also be called directly on an existing
 * tree. bind fetches each id in a fixed order and builds the instance through the private
 * constructor only if every view was found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.netease.biz_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.biz_live.R;

/**
 * Instances are immutable holders: every field is final, and the only way in is bind.
 */
public final class BeautyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, like every public one here, is the result of a findViewById lookup that bind
   * checked to be non-null.
   */
  @NonNull
  public final TextView ivReset;

  @NonNull
  public final RelativeLayout llyBeautySkin;

  @NonNull
  public final RelativeLayout llyBeautyWhite;

  @NonNull
  public final RelativeLayout llyBigEye;

  @NonNull
  public final RelativeLayout llyThinFace;

  @NonNull
  public final SeekBar sbBeautySkin;

  @NonNull
  public final SeekBar sbBeautyWhite;

  @NonNull
  public final SeekBar sbBigEye;

  @NonNull
  public final SeekBar sbThinFace;

  @NonNull
  public final TextView tvBeautySkin;

  @NonNull
  public final TextView tvBeautySkinValue;

  @NonNull
  public final TextView tvBeautyWhite;

  @NonNull
  public final TextView tvBeautyWhiteValue;

  @NonNull
  public final TextView tvBigEye;

  @NonNull
  public final TextView tvBigEyeValue;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvThinFace;

  @NonNull
  public final TextView tvThinFaceValue;

  /**
   * Takes the views in the same order bind passes them. Four SeekBars and many TextViews sit next
   * to each other here, so reordering parameters without reordering the call would silently mix up
   * fields.
   */
  private BeautyDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivReset,
      @NonNull RelativeLayout llyBeautySkin, @NonNull RelativeLayout llyBeautyWhite,
      @NonNull RelativeLayout llyBigEye, @NonNull RelativeLayout llyThinFace,
      @NonNull SeekBar sbBeautySkin, @NonNull SeekBar sbBeautyWhite, @NonNull SeekBar sbBigEye,
      @NonNull SeekBar sbThinFace, @NonNull TextView tvBeautySkin,
      @NonNull TextView tvBeautySkinValue, @NonNull TextView tvBeautyWhite,
      @NonNull TextView tvBeautyWhiteValue, @NonNull TextView tvBigEye,
      @NonNull TextView tvBigEyeValue, @NonNull TextView tvClose, @NonNull TextView tvThinFace,
      @NonNull TextView tvThinFaceValue) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.llyBeautySkin = llyBeautySkin;
    this.llyBeautyWhite = llyBeautyWhite;
    this.llyBigEye = llyBigEye;
    this.llyThinFace = llyThinFace;
    this.sbBeautySkin = sbBeautySkin;
    this.sbBeautyWhite = sbBeautyWhite;
    this.sbBigEye = sbBigEye;
    this.sbThinFace = sbThinFace;
    this.tvBeautySkin = tvBeautySkin;
    this.tvBeautySkinValue = tvBeautySkinValue;
    this.tvBeautyWhite = tvBeautyWhite;
    this.tvBeautyWhiteValue = tvBeautyWhiteValue;
    this.tvBigEye = tvBigEye;
    this.tvBigEyeValue = tvBigEyeValue;
    this.tvClose = tvClose;
    this.tvThinFace = tvThinFace;
    this.tvThinFaceValue = tvThinFaceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * it.
   */
  @NonNull
  public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root, which is what bind
    // must receive. Attaching is handled by the explicit addView that follows.
    View root = inflater.inflate(R.layout.beauty_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eighteen lookups in declaration order; findViewById searches rootView and all its
   * descendants, so nested views are found wherever they sit.
   */
  @NonNull
  public static BeautyDialogLayoutBinding bind(@NonNull View rootView) {
    // Any view missing from the layout breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so at any break it holds the failing id. If sb_big_eye
    // is missing, the lookups from iv_reset through sb_beauty_white have all succeeded and id
    // equals R.id.sb_big_eye.
    missingId: {
      id = R.id.iv_reset;
      TextView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.lly_beauty_skin;
      RelativeLayout llyBeautySkin = rootView.findViewById(id);
      if (llyBeautySkin == null) {
        break missingId;
      }

      id = R.id.lly_beauty_white;
      RelativeLayout llyBeautyWhite = rootView.findViewById(id);
      if (llyBeautyWhite == null) {
        break missingId;
      }

      id = R.id.lly_big_eye;
      RelativeLayout llyBigEye = rootView.findViewById(id);
      if (llyBigEye == null) {
        break missingId;
      }

      id = R.id.lly_thin_face;
      RelativeLayout llyThinFace = rootView.findViewById(id);
      if (llyThinFace == null) {
        break missingId;
      }

      id = R.id.sb_beauty_skin;
      SeekBar sbBeautySkin = rootView.findViewById(id);
      if (sbBeautySkin == null) {
        break missingId;
      }

      id = R.id.sb_beauty_white;
      SeekBar sbBeautyWhite = rootView.findViewById(id);
      if (sbBeautyWhite == null) {
        break missingId;
      }

      id = R.id.sb_big_eye;
      SeekBar sbBigEye = rootView.findViewById(id);
      if (sbBigEye == null) {
        break missingId;
      }

      id = R.id.sb_thin_face;
      SeekBar sbThinFace = rootView.findViewById(id);
      if (sbThinFace == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin;
      TextView tvBeautySkin = rootView.findViewById(id);
      if (tvBeautySkin == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin_value;
      TextView tvBeautySkinValue = rootView.findViewById(id);
      if (tvBeautySkinValue == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white;
      TextView tvBeautyWhite = rootView.findViewById(id);
      if (tvBeautyWhite == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white_value;
      TextView tvBeautyWhiteValue = rootView.findViewById(id);
      if (tvBeautyWhiteValue == null) {
        break missingId;
      }

      id = R.id.tv_big_eye;
      TextView tvBigEye = rootView.findViewById(id);
      if (tvBigEye == null) {
        break missingId;
      }

      id = R.id.tv_big_eye_value;
      TextView tvBigEyeValue = rootView.findViewById(id);
      if (tvBigEyeValue == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_thin_face;
      TextView tvThinFace = rootView.findViewById(id);
      if (tvThinFace == null) {
        break missingId;
      }

      id = R.id.tv_thin_face_value;
      TextView tvThinFaceValue = rootView.findViewById(id);
      if (tvThinFaceValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound tree is not a LinearLayout,
      // even if all eighteen views were found.
      return new BeautyDialogLayoutBinding((LinearLayout) rootView, ivReset, llyBeautySkin,
          llyBeautyWhite, llyBigEye, llyThinFace, sbBeautySkin, sbBeautyWhite, sbBigEye, sbThinFace,
          tvBeautySkin, tvBeautySkinValue, tvBeautyWhite, tvBeautyWhiteValue, tvBigEye,
          tvBigEyeValue, tvClose, tvThinFace, tvThinFaceValue);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
