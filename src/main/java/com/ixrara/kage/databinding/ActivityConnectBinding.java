/*
 * Holds final references to a root ConstraintLayout, a RecyclerView and a ViewFlipper, all
 * supplied by the caller through the constructor, and returns the root from getRoot.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewFlipper viewFlipper;

  public ActivityConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
