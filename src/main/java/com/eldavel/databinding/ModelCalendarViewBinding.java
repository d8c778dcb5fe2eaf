/*
 * Wraps the model_calendar_view layout, a MaterialCardView with month and year text views. Callers
 * either inflate the layout through inflate, which then binds it, or bind a view inflated
 * elsewhere. Both paths end in the same child checks and give a binding whose fields are final.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCalendarViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView calendarContainer;

  @NonNull
  public final TextView monthNameView;

  @NonNull
  public final TextView yearView;

  private ModelCalendarViewBinding(@NonNull MaterialCardView rootView,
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
  public static ModelCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the inflater build the
    // root's layout params from parent without adding the root. The add happens next only when
    // asked, so a null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.model_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // calendarContainer is the root itself, cast rather than searched for.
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

      return new ModelCalendarViewBinding((MaterialCardView) rootView, calendarContainer,
          monthNameView, yearView);
    }
    // id names the first missing child in lookup order, with monthNameView checked before
    // yearView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
