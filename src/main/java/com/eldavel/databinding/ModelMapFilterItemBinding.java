/*
 * Binds a filter item laid out in a ConstraintLayout: a title text view, a chip group and a
 * divider. bind casts the root into the container field first, then resolves the three children by
 * id in a fixed order.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

public final class ModelMapFilterItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This refers to the same view as rootView, exposed under a second name.
   */
  public final ConstraintLayout container;

  public final View divider;

  public final ChipGroup filterChipGroup;

  public final TextView titleTextView;

  private ModelMapFilterItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, View divider,
      ChipGroup filterChipGroup, TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.filterChipGroup = filterChipGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModelMapFilterItemBinding bind(View view) {
    int id;
    missingId:
        {
          // The cast comes first, so a root that is not a ConstraintLayout fails with
          // ClassCastException before any id is checked. The root cannot be found by id because
          // findChildViewById looks only at descendants.
          ConstraintLayout container = (ConstraintLayout) view;

          id = R.id.divider;
          View divider = ViewBindings.findChildViewById(view, id);
          if (divider == null) {
            break missingId;
          }

          id = R.id.filterChipGroup;
          ChipGroup filterChipGroup = ViewBindings.findChildViewById(view, id);
          if (filterChipGroup == null) {
            break missingId;
          }

          id = R.id.titleTextView;
          TextView titleTextView = ViewBindings.findChildViewById(view, id);
          if (titleTextView == null) {
            break missingId;
          }

          return new ModelMapFilterItemBinding((ConstraintLayout) view, container, divider,
              filterChipGroup, titleTextView);
        }
    // For example, with the divider present but filterChipGroup absent, the break leaves id at
    // R.id.filterChipGroup and the message carries that id's resource name.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
