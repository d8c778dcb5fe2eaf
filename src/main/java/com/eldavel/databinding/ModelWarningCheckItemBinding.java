/*
 * Binds a checklist row: a ConstraintLayout root holding a MaterialCheckBox and a divider view.
 * bind finds the checkbox first, then the divider. It stops at the first missing one and throws a
 * NullPointerException that names it. typeContainer is not looked up but set to the root itself.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.rutin.ypm.R;

public final class ModelWarningCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout typeContainer;

  private ModelWarningCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull View divider,
      @NonNull ConstraintLayout typeContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWarningCheckItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup result is cast to MaterialCheckBox at this assignment, so a view of another
      // class with this id throws ClassCastException rather than the missing-view exception.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Aliases the root; there is no lookup, so it cannot cause the missing-view exception.
      ConstraintLayout typeContainer = (ConstraintLayout) rootView;

      return new ModelWarningCheckItemBinding((ConstraintLayout) rootView, checkbox, divider,
          typeContainer);
    }
    // Reached only after a break, with id naming the checkbox or the divider, whichever was looked
    // up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
