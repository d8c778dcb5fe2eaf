/*
 * Wraps a layout made of a single TextView, so the root and headerTextView are one object. bind
 * only null-checks and casts, and no inflate helper is provided.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CameraHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTextView;

  private CameraHeaderItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraHeaderItemBinding bind(@NonNull final View rootView) {
    // Without this check, a null root would pass through the cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    final TextView headerTextView = (TextView) rootView;

    return new CameraHeaderItemBinding((TextView) rootView, headerTextView);
  }
}
