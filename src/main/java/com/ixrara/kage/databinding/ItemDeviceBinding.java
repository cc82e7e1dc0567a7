/*
 * Implements ViewBinding with no fields and no constructor of its own, so it holds no view
 * references.
 */
package com.ixrara.kage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
