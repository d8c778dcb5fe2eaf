/*
 * Gives typed access to the inspection viewer filter screen from
 * fragment_inspection_viewer_filter: a root ConstraintLayout plus thirteen child views, including
 * an app bar, a date range calendar, two chip or radio groups and the action buttons. inflate
 * builds the tree and hands it to bind. bind checks each id in field order and either returns the
 * binding or throws on the first view it cannot find. Callers reach the whole screen through
 * getRoot and the individual controls through the public final fields.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is set once in the private constructor and points into the same tree that
 * getRoot returns.
 */
public final class FragmentInspectionViewerFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RadioGroup despite its name, so the layout's view with this id must be a
   * RadioGroup or a subclass; any other type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final RadioGroup actionChipGroup;

  @NonNull
  public final BottomAppBar actionContainer;

  @NonNull
  public final TextView actionTitleTextView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final DateRangeCalendarView calendarView;

  /**
   * divider and divider1 are typed as plain View, so bind takes any view type for these ids
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView scopeTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after every argument has been checked for null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentInspectionViewerFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup actionChipGroup, @NonNull BottomAppBar actionContainer,
      @NonNull TextView actionTitleTextView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageButton buttonClose, @NonNull DateRangeCalendarView calendarView,
      @NonNull View divider, @NonNull View divider1, @NonNull MaterialButton filterButton,
      @NonNull ChipGroup filterChipGroup, @NonNull TextView resetButton,
      @NonNull TextView scopeTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionChipGroup = actionChipGroup;
    this.actionContainer = actionContainer;
    this.actionTitleTextView = actionTitleTextView;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.calendarView = calendarView;
    this.divider = divider;
    this.divider1 = divider1;
    this.filterButton = filterButton;
    this.filterChipGroup = filterChipGroup;
    this.resetButton = resetButton;
    this.scopeTitleTextView = scopeTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionViewerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only on request. A true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inspection_viewer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionViewerFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the error after the block can name exactly the
    // view that was missing.
    int id;
    // The thirteen lookups run in the same order as the fields. The first null jumps past the
    // return to the error path, so if both calendarView and filterButton were missing, only
    // calendarView would be reported.
    missingId: {
      id = R.id.actionChipGroup;
      RadioGroup actionChipGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (actionChipGroup == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      BottomAppBar actionContainer = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionTitleTextView;
      TextView actionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTitleTextView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.calendarView;
      DateRangeCalendarView calendarView = (DateRangeCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied here, so this check fails only when nothing with this id exists under
      // rootView.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.scopeTitleTextView;
      TextView scopeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scopeTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root itself must be a
      // ConstraintLayout, otherwise this cast throws before the binding is built.
      return new FragmentInspectionViewerFilterBinding((ConstraintLayout) rootView, actionChipGroup,
          actionContainer, actionTitleTextView, appbarLayout, buttonClose, calendarView, divider,
          divider1, filterButton, filterChipGroup, resetButton, scopeTitleTextView, titleTextView);
    }
    // The id is converted to its resource name, for example one ending in id/resetButton, so the
    // exception points to the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
