/*
 * Binds a quantity history title row, rooted in a ConstraintLayout, to two Chips found by id; bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.rutin.ypm.R;

public final class ModelTitleQuantityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a Chip despite the TextView suffix in its name, as titleTextView does; both ids must
   * point to Chip views.
   */
  @NonNull
  public final Chip subTitleTextView;

  @NonNull
  public final Chip titleTextView;

  private ModelTitleQuantityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip subTitleTextView, @NonNull Chip titleTextView) {
    this.rootView = rootView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTitleQuantityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subTitleTextView;
      Chip subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      Chip titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModelTitleQuantityHistoryBinding((ConstraintLayout) rootView, subTitleTextView,
          titleTextView);
    }
    // Example: if titleTextView is missing, id holds R.id.titleTextView after subTitleTextView was
    // found, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
