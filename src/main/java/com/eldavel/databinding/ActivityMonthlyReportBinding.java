/*
 * Binds the monthly report layout's views to typed final fields through the same inflate-then-bind
 * path. bind walks the required ids in a fixed order and stops at the first one that has no
 * matching descendant. That missing id is reported by name in a NullPointerException, so a
 * returned instance always has every field filled. The two inflate overloads differ only in
 * whether the new tree is added to a parent.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMonthlyReportBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Same type as reportRecyclerView; only the id passed to the lookup in bind tells the two apart.
   */
  @NonNull
  public final EpoxyRecyclerView calendarRecyclerView;

  /**
   * Shares its type with fabSearch, so swapping their ids in the layout would still bind without
   * error.
   */
  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final LinearLayoutCompat filterContainer1;

  @NonNull
  public final ProgressBar progressBarReport;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reportSwipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMonthlyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EpoxyRecyclerView calendarRecyclerView,
      @NonNull FloatingActionButton fabFilter, @NonNull FloatingActionButton fabSearch,
      @NonNull LinearLayoutCompat filterContainer1, @NonNull ProgressBar progressBarReport,
      @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull SwipeRefreshLayout reportSwipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.calendarRecyclerView = calendarRecyclerView;
    this.fabFilter = fabFilter;
    this.fabSearch = fabSearch;
    this.filterContainer1 = filterContainer1;
    this.progressBarReport = progressBarReport;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSwipeRefreshLayout = reportSwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the explicit addView call below is
    // what actually attaches the root.
    View root = inflater.inflate(R.layout.activity_monthly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyReportBinding bind(@NonNull View rootView) {
    // Each assignment happens before its lookup, so that a break leaves id pointing at the first
    // view the tree lacks.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // The lookup is generic, so a view found under this id but of another type fails at this
      // assignment with a ClassCastException rather than returning null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      EpoxyRecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.fabFilter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.filterContainer1;
      LinearLayoutCompat filterContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer1 == null) {
        break missingId;
      }

      id = R.id.progressBarReport;
      ProgressBar progressBarReport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReport == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportSwipeRefreshLayout;
      SwipeRefreshLayout reportSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is never looked up; this cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityMonthlyReportBinding((ConstraintLayout) rootView, appbarLayout,
          calendarRecyclerView, fabFilter, fabSearch, filterContainer1, progressBarReport,
          reportRecyclerView, reportSwipeRefreshLayout, toolbar);
    }
    // Only reached after a failed lookup. The resource name of the missing id goes into the
    // exception text, so the failure names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
