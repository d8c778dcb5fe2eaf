/*
 * Binds a subtitle row: a ConstraintLayout root with a divider View and an AppCompatRadioButton.
 * bind finds the divider, reuses the root as itemContainer, then finds the radio button. A missing
 * child aborts with a NullPointerException carrying its resource name.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelInspectionSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * The view with this id must be an AppCompatRadioButton or a subclass, since the generic lookup
   * casts its result to this type.
   */
  @NonNull
  public final AppCompatRadioButton itemTextView;

  private ModelInspectionSubTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatRadioButton itemTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelInspectionSubTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast before the radio button lookup, so with a wrong root type the
      // ClassCastException comes before any report of a missing itemTextView.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.itemTextView;
      AppCompatRadioButton itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ModelInspectionSubTitleBinding((ConstraintLayout) rootView, divider, itemContainer,
          itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
