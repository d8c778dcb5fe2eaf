/*
 * Holds direct references to the children of an inflated rating-input layout whose root is a
 * ConstraintLayout. The private constructor leaves the static bind method as the only way to build
 * one. bind looks up each child by id, throws as soon as one is absent, and otherwise casts the
 * root and passes everything on. getRoot returns that same root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ModelRatingInputBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chipNo;

  @NonNull
  public final MaterialButton chipYes;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private ModelRatingInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chipNo, @NonNull MaterialButton chipYes,
      @NonNull TextView descTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chipNo = chipNo;
    this.chipYes = chipYes;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only after all five children are found,
   * so a wrong root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ModelRatingInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.chipNo;
      MaterialButton chipNo = ViewBindings.findChildViewById(rootView, id);
      if (chipNo == null) {
        break missingId;
      }

      id = R.id.chipYes;
      MaterialButton chipYes = ViewBindings.findChildViewById(rootView, id);
      if (chipYes == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModelRatingInputBinding((ConstraintLayout) rootView, chipNo, chipYes, descTextView,
          imageView, titleTextView);
    }
    // Reached only by a break, and every break follows an assignment to id. If chipYes and
    // imageView are both absent, the message names chipYes, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
