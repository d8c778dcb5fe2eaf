/*
 * Wraps a MaterialCardView that shows a month name and a year in two text views. bind checks the
 * children of a given card and builds the binding only when both are present. getRoot returns the
 * card, which is also exposed as calendarContainer.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView calendarContainer;

  @NonNull
  public final TextView monthNameView;

  @NonNull
  public final TextView yearView;

  private ModelCalendarFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView calendarContainer, @NonNull TextView monthNameView,
      @NonNull TextView yearView) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.monthNameView = monthNameView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCalendarFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Casting the root makes calendarContainer the same object as rootView, and any other root
      // type throws ClassCastException.
      MaterialCardView calendarContainer = (MaterialCardView) rootView;

      id = R.id.monthNameView;
      TextView monthNameView = ViewBindings.findChildViewById(rootView, id);
      if (monthNameView == null) {
        break missingId;
      }

      id = R.id.yearView;
      TextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      return new ModelCalendarFilterBinding((MaterialCardView) rootView, calendarContainer,
          monthNameView, yearView);
    }
    // Lookups run month first, then year, so when both are missing only monthNameView is named in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
