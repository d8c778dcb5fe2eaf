/*
 * Binds a ConstraintLayout root to its single emptyTextView child, found by id in bind, and
 * returns the root from getRoot.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelEmptyMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  private ModelEmptyMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelEmptyMapFilterBinding bind(@NonNull View rootView) {
    // Only one view is needed, so a null result throws directly without tracking the id in a
    // variable.
    TextView emptyTextView = ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
    if (emptyTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.emptyTextView)));
    }

    // Constructed only after the TextView is found, so emptyTextView is never null in an instance.
    return new ModelEmptyMapFilterBinding((ConstraintLayout) rootView, emptyTextView);
  }
}
