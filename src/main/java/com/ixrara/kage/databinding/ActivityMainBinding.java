/*
 * Holds final references to a root ConstraintLayout and two text views passed in by the caller,
 * and getRoot hands back that root.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * getRoot returns the same layout object given as rootView, not a copy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
