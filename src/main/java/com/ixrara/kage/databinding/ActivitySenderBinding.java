/*
 * Holds the root ConstraintLayout and two buttons as final fields set once in the constructor,
 * with getRoot returning that root.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public ActivitySenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull Button thirdButton, @NonNull ConstraintLayout bottomBar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * The returned view is the same rootView object stored by the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
