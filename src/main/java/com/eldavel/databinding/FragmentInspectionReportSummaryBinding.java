/*
 * Builds the report summary screen's view tree from fragment_inspection_report_summary and keeps
 * typed handles to its root ConstraintLayout and six child views. inflate creates the tree,
 * optionally attaches it, then passes it to bind. bind looks up every child by id in a fixed order
 * and either returns the binding or throws, naming the first id it could not find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so an instance can only be made through inflate or bind, and only
 * after all six views were found.
 */
public final class FragmentInspectionReportSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView calendarRecyclerView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ProgressBar reportProgressBar;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reportSwipeRefreshLayout;

  @NonNull
  public final ChipGroup stateChipGroup;

  private FragmentInspectionReportSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView calendarRecyclerView, @NonNull LinearLayout filterContainer,
      @NonNull ProgressBar reportProgressBar, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull SwipeRefreshLayout reportSwipeRefreshLayout, @NonNull ChipGroup stateChipGroup) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.filterContainer = filterContainer;
    this.reportProgressBar = reportProgressBar;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSwipeRefreshLayout = reportSwipeRefreshLayout;
    this.stateChipGroup = stateChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false so parent can still supply layout params, and
    // attachment is left to the addView below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inspection_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionReportSummaryBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the id of the missing view.
    int id;
    // Every lookup leaves this labeled block on its first null, so later views are never searched.
    // For example, if filterContainer is absent, calendarRecyclerView is found, id stays at
    // R.id.filterContainer, and the error reports that id.
    missingId: {
      id = R.id.calendarRecyclerView;
      EpoxyRecyclerView calendarRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.reportProgressBar;
      ProgressBar reportProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportSwipeRefreshLayout;
      SwipeRefreshLayout reportSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateChipGroup;
      ChipGroup stateChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (stateChipGroup == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The cast needs the layout root
      // to be a ConstraintLayout; any other root type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentInspectionReportSummaryBinding((ConstraintLayout) rootView,
          calendarRecyclerView, filterContainer, reportProgressBar, reportRecyclerView,
          reportSwipeRefreshLayout, stateChipGroup);
    }
    // getResourceName turns the numeric id into its full name, so the message ends in something
    // like id/filterContainer rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
