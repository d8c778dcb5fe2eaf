/*
 * Binds a ConstraintLayout root to its one child with id divider, failing fast in bind if that
 * child is missing.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelFilterDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  private ModelFilterDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFilterDividerBinding bind(@NonNull View rootView) {
    // No id variable or labeled block is needed for a single view; the id is repeated in the
    // message call.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.divider)));
    }

    // The root is cast only at the end, after the divider has been found.
    return new ModelFilterDividerBinding((ConstraintLayout) rootView, divider);
  }
}
