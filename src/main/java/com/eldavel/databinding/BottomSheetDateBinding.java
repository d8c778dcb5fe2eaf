/*
 * Binds the bottom_sheet_date layout: a LinearLayoutCompat root with a DateRangeCalendarView and a
 * save MaterialButton. Inflation always passes through bind, which looks up both children and
 * throws NullPointerException naming the first one it cannot find, so a returned binding holds
 * both views.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_date.
 */
public final class BottomSheetDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DateRangeCalendarView calendarView;

  @NonNull
  public final MaterialButton saveButton;

  private BottomSheetDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DateRangeCalendarView calendarView, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; equal to calling the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below attaches the root only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // calendarView is searched first, then saveButton; if calendarView is missing, id stays
    // R.id.calendarView and saveButton is never searched.
    missingId: {
      id = R.id.calendarView;
      DateRangeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BottomSheetDateBinding((LinearLayoutCompat) rootView, calendarView, saveButton);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
