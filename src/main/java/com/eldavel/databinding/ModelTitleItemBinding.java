/*
 * Binds a title row, rooted in a ConstraintLayout, to a Chip and two text views. bind looks up the
 * three ids in order and stops at the first missing one with a NullPointerException that names it;
 * otherwise it builds the binding around the cast root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.rutin.ypm.R;

public final class ModelTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a Chip in the layout; a view of another class at this id throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final Chip chipMonthly;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ModelTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipMonthly,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chipMonthly = chipMonthly;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipMonthly;
      Chip chipMonthly = ViewBindings.findChildViewById(rootView, id);
      if (chipMonthly == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModelTitleItemBinding((ConstraintLayout) rootView, chipMonthly, subTitleTextView,
          titleTextView);
    }
    // Example: if subTitleTextView is absent, chipMonthly was found first, id equals
    // R.id.subTitleTextView, and titleTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
