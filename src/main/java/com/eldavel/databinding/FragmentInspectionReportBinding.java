/*
 * Binds a layout rooted in a ConstraintLayout to typed references for two Epoxy lists, a
 * ChipGroup, a LinearLayoutCompat, a progress bar and a swipe-refresh layout. inflate builds the
 * tree and passes it to bind, which resolves the six children by id in field order. The holder is
 * built only when all six are found. The first missing id ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

public final class FragmentInspectionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView calendarRecyclerView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final ProgressBar inspectionProgressBar;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reportSwipeRefreshLayout;

  /**
   * calendarRecyclerView and reportRecyclerView share a type, so swapping them in this parameter
   * list or in bind's call still compiles and binds each field to the other list.
   */
  private FragmentInspectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView calendarRecyclerView, @NonNull ChipGroup filterChipGroup,
      @NonNull LinearLayoutCompat filterContainer, @NonNull ProgressBar inspectionProgressBar,
      @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull SwipeRefreshLayout reportSwipeRefreshLayout) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.filterChipGroup = filterChipGroup;
    this.filterContainer = filterContainer;
    this.inspectionProgressBar = inspectionProgressBar;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSwipeRefreshLayout = reportSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, while attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.calendarRecyclerView;
      // The variable's declared type decides the cast applied to findChildViewById's result, so a
      // view with this id but a different class throws ClassCastException instead of breaking.
      EpoxyRecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.inspectionProgressBar;
      ProgressBar inspectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionProgressBar == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      // This is the sixth and last lookup; getting past it means no required child is missing.
      id = R.id.reportSwipeRefreshLayout;
      SwipeRefreshLayout reportSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportSwipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even with all
      // six children present.
      return new FragmentInspectionReportBinding((ConstraintLayout) rootView, calendarRecyclerView,
          filterChipGroup, filterContainer, inspectionProgressBar, reportRecyclerView,
          reportSwipeRefreshLayout);
    }
    // id still holds the id assigned before the failed lookup, for example one ending in
    // id/filterChipGroup if the chip group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
