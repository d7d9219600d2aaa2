/*
 * Wraps one inflated audio_contril_dialog_layout and exposes its RelativeLayout root with eleven
 * child views: two SeekBars, two LinearLayouts, one RelativeLayout and six TextViews. Callers
 * either inflate through one of the two inflate overloads or bind a view tree that already exists.
 * Both paths end in bind, which looks the views up in order and builds an instance through the
 * private constructor only when none is missing.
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

public final class AudioContrilDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is final and set once from bind's lookups, so each is non-null on any instance
   * that exists.
   */
  @NonNull
  public final SeekBar audioEffectVolumeControl;

  @NonNull
  public final LinearLayout llAudioEffectContainer;

  @NonNull
  public final LinearLayout llMusicContainer;

  @NonNull
  public final SeekBar musicSongVolumeControl;

  @NonNull
  public final RelativeLayout rlyTitle;

  @NonNull
  public final TextView tvAudioEffect;

  @NonNull
  public final TextView tvAudioEffect1;

  @NonNull
  public final TextView tvAudioEffect2;

  @NonNull
  public final TextView tvBackgroundMusic;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  /**
   * Reachable only from bind; its argument order must match the call at the end of bind, since
   * several parameters share a type and a swap would still compile.
   */
  private AudioContrilDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar audioEffectVolumeControl, @NonNull LinearLayout llAudioEffectContainer,
      @NonNull LinearLayout llMusicContainer, @NonNull SeekBar musicSongVolumeControl,
      @NonNull RelativeLayout rlyTitle, @NonNull TextView tvAudioEffect,
      @NonNull TextView tvAudioEffect1, @NonNull TextView tvAudioEffect2,
      @NonNull TextView tvBackgroundMusic, @NonNull TextView tvMusic1, @NonNull TextView tvMusic2) {
    this.rootView = rootView;
    this.audioEffectVolumeControl = audioEffectVolumeControl;
    this.llAudioEffectContainer = llAudioEffectContainer;
    this.llMusicContainer = llMusicContainer;
    this.musicSongVolumeControl = musicSongVolumeControl;
    this.rlyTitle = rlyTitle;
    this.tvAudioEffect = tvAudioEffect;
    this.tvAudioEffect1 = tvAudioEffect1;
    this.tvAudioEffect2 = tvAudioEffect2;
    this.tvBackgroundMusic = tvBackgroundMusic;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioContrilDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioContrilDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    // parent, when given, only shapes the root's layout parameters until addView below.
    View root = inflater.inflate(R.layout.audio_contril_dialog_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass true only
    // together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioContrilDialogLayoutBinding bind(@NonNull View rootView) {
    // Any view missing from the layout breaks out to the exception below.
    int id;
    // The eleven lookups share one id variable, so on any break it identifies the view that was
    // not found. If only tv_music_2 is absent, all ten earlier lookups succeed and the exception
    // names tv_music_2.
    missingId: {
      id = R.id.audio_effect_volume_control;
      SeekBar audioEffectVolumeControl = rootView.findViewById(id);
      if (audioEffectVolumeControl == null) {
        break missingId;
      }

      id = R.id.ll_audio_effect_container;
      LinearLayout llAudioEffectContainer = rootView.findViewById(id);
      if (llAudioEffectContainer == null) {
        break missingId;
      }

      id = R.id.ll_music_container;
      LinearLayout llMusicContainer = rootView.findViewById(id);
      if (llMusicContainer == null) {
        break missingId;
      }

      id = R.id.music_song_volume_control;
      SeekBar musicSongVolumeControl = rootView.findViewById(id);
      if (musicSongVolumeControl == null) {
        break missingId;
      }

      id = R.id.rly_title;
      RelativeLayout rlyTitle = rootView.findViewById(id);
      if (rlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_effect;
      TextView tvAudioEffect = rootView.findViewById(id);
      if (tvAudioEffect == null) {
        break missingId;
      }

      id = R.id.tv_audio_effect_1;
      TextView tvAudioEffect1 = rootView.findViewById(id);
      if (tvAudioEffect1 == null) {
        break missingId;
      }

      id = R.id.tv_audio_effect_2;
      TextView tvAudioEffect2 = rootView.findViewById(id);
      if (tvAudioEffect2 == null) {
        break missingId;
      }

      id = R.id.tv_background_music;
      TextView tvBackgroundMusic = rootView.findViewById(id);
      if (tvBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_1;
      TextView tvMusic1 = rootView.findViewById(id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tv_music_2;
      TextView tvMusic2 = rootView.findViewById(id);
      if (tvMusic2 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AudioContrilDialogLayoutBinding((RelativeLayout) rootView, audioEffectVolumeControl,
          llAudioEffectContainer, llMusicContainer, musicSongVolumeControl, rlyTitle, tvAudioEffect,
          tvAudioEffect1, tvAudioEffect2, tvBackgroundMusic, tvMusic1, tvMusic2);
    }
    // Turns the numeric id back into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
