/*
 * Pairs a zoomable ImageViewTouch with a nested LayoutReceiverLoadingBinding under a root
 * FrameLayout, all handed in by the caller and kept final.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityReceiverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final LayoutReceiverLoadingBinding loadingLayout;

  public ActivityReceiverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewTouch imageViewTouch, @NonNull LayoutReceiverLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.imageViewTouch = imageViewTouch;
    this.loadingLayout = loadingLayout;
  }

  /**
   * getRoot returns the outer FrameLayout; the loading layout's own root is reached through
   * loadingLayout.getRoot().
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
