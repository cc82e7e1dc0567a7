/*
 * Wraps a single LinearLayout as both its only field and the view returned by getRoot, and
 * ActivityReceiverBinding holds one as loadingLayout.
 */
package com.ixrara.kage.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutReceiverLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutReceiverLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
