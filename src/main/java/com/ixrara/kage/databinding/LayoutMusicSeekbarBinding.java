/*
 * Holds a SeekBar and two text views, elapsedText and durationText, under a ConstraintLayout root,
 * all set once by the constructor. ActivityMusicBinding embeds one as seekbarLayout.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMusicSeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView durationText;

  /**
   * Nothing ties the seek bar to the two text views here, so code that updates one must update the
   * others itself.
   */
  public LayoutMusicSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekBar, @NonNull TextView elapsedText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
