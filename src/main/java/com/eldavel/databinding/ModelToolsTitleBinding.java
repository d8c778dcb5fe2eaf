/*
 * Wraps a ConstraintLayout that has no child views to expose, so bind only checks for null and
 * casts.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModelToolsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModelToolsTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelToolsTitleBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type other than ConstraintLayout throws ClassCastException here.
    return new ModelToolsTitleBinding((ConstraintLayout) rootView);
  }
}
