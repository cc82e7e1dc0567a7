/*
 * Holds two image buttons, a plain TextView and an AlwaysMarqueeTextView under a ConstraintLayout
 * root, with every reference set once by the constructor and the root returned by getRoot.
 * ActivityMusicBinding embeds one as toolbarLayout.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrara.kage.view.AlwaysMarqueeTextView;

public final class LayoutMusicToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTitleText;

  /**
   * titleText and marqueeTitleText are separate views, so code setting a title must choose which
   * one to update; the constructor links neither to the other.
   */
  public LayoutMusicToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull TextView titleText, @NonNull AlwaysMarqueeTextView marqueeTitleText) {
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.titleText = titleText;
    this.marqueeTitleText = marqueeTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
