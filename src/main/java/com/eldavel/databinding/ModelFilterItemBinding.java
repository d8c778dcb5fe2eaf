/*
 * Wraps an inflated filter-item view tree and exposes its root container, a radio button and a
 * title text view as typed final fields. The constructor is private, so the static bind method is
 * the only way to get an instance. bind casts the given root, looks up each required child by id,
 * and either returns a binding or throws naming the first missing id. getRoot hands back the same
 * root that was passed to bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.rutin.ypm.R;

public final class ModelFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root for this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialRadioButton selectRadioButton;

  @NonNull
  public final TextView titleTextView;

  private ModelFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull MaterialRadioButton selectRadioButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.selectRadioButton = selectRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before missing children are reported.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.selectRadioButton;
      MaterialRadioButton selectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModelFilterItemBinding((ConstraintLayout) rootView, itemContainer,
          selectRadioButton, titleTextView);
    }
    // When both children are absent, selectRadioButton is checked first, so only its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
