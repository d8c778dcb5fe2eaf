/*
 * Binds the fragment_jkr_filter layout: a root ConstraintLayout with ten child views covering an
 * app bar, a date range calendar, a RadioGroup of actions, a divider and buttons. inflate creates
 * the tree and delegates to bind. bind resolves each id in field order and either constructs the
 * binding or throws a NullPointerException naming the first missing id. The set of fields matches
 * the inspection viewer filter binding except for its action title, second divider and filter chip
 * group.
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
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, since the constructor is private, and every field
 * refers to a view inside rootView.
 */
public final class FragmentJkrFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioGroup, so the view with this id in the layout must be a RadioGroup; a different
   * widget makes bind throw ClassCastException.
   */
  @NonNull
  public final RadioGroup actionChipGroup;

  @NonNull
  public final BottomAppBar actionContainer;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final DateRangeCalendarView calendarView;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView scopeTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentJkrFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup actionChipGroup, @NonNull BottomAppBar actionContainer,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton buttonClose,
      @NonNull DateRangeCalendarView calendarView, @NonNull View divider,
      @NonNull MaterialButton filterButton, @NonNull TextView resetButton,
      @NonNull TextView scopeTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionChipGroup = actionChipGroup;
    this.actionContainer = actionContainer;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.calendarView = calendarView;
    this.divider = divider;
    this.filterButton = filterButton;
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
  public static FragmentJkrFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the attachment decision with attachToParent, while a non-null parent
    // still shapes the root's layout params. If attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_jkr_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJkrFilterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it names the view that was
    // not found.
    int id;
    // Each check breaks out on the first missing view, and the remaining lookups are skipped. For
    // example, a missing appbarLayout leaves id at R.id.appbarLayout after actionChipGroup and
    // actionContainer have been found.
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
      // No cast happens here, so only the absence of the id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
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

      // This line runs only after all ten lookups returned views. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentJkrFilterBinding((ConstraintLayout) rootView, actionChipGroup,
          actionContainer, appbarLayout, buttonClose, calendarView, divider, filterButton,
          resetButton, scopeTitleTextView, titleTextView);
    }
    // The resource name, ending in something like id/divider, makes the failure readable in logs
    // instead of showing the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
