/*
 * Groups a root FrameLayout, a button, an image view and a MusicRouletteView with three nested
 * bindings for the controls, seek bar and toolbar layouts. Callers reach sub-layout views through
 * those bindings, for example controlsLayout.firstButton, while getRoot returns only the outer
 * FrameLayout.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixrara.kage.view.MusicRouletteView;
import com.google.android.material.button.MaterialButton;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutMusicControlsBinding controlsLayout;

  @NonNull
  public final LayoutMusicSeekbarBinding seekbarLayout;

  @NonNull
  public final MusicRouletteView rouletteView;

  @NonNull
  public final LayoutMusicToolbarBinding toolbarLayout;

  /**
   * Each nested binding must already be built before this constructor runs, since the constructor
   * only stores references and creates nothing.
   */
  public ActivityMusicBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageView, @NonNull LayoutMusicControlsBinding controlsLayout,
      @NonNull LayoutMusicSeekbarBinding seekbarLayout,
      @NonNull MusicRouletteView rouletteView, @NonNull LayoutMusicToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.controlsLayout = controlsLayout;
    this.seekbarLayout = seekbarLayout;
    this.rouletteView = rouletteView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
