/*
 * Gives typed access to the views of the activity_daily_report_search layout, whose root is a
 * ConstraintLayout holding nine named children, including an app bar, a toolbar, an
 * EpoxyRecyclerView and a map button. Callers inflate through either overload, which delegates to
 * bind. bind resolves each child by id in turn and only then calls the private constructor,
 * throwing on the first id that is not found.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDailyReportSearchBinding implements ViewBinding {
  /**
   * Private; callers reach it via getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView closeSearchButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ProgressBar progressBarReport;

  @NonNull
  public final TextView queryTextView;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExtendedFloatingActionButton viewMapFab;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityDailyReportSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView closeSearchButton,
      @NonNull MaterialButton filterButton, @NonNull ProgressBar progressBarReport,
      @NonNull TextView queryTextView, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull RelativeLayout searchContainer, @NonNull Toolbar toolbar,
      @NonNull ExtendedFloatingActionButton viewMapFab) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.closeSearchButton = closeSearchButton;
    this.filterButton = filterButton;
    this.progressBarReport = progressBarReport;
    this.queryTextView = queryTextView;
    this.reportRecyclerView = reportRecyclerView;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
    this.viewMapFab = viewMapFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent and false means the root is inflated standalone and its XML layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because attaching through inflate would
    // make it return parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_daily_report_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyReportSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label marks the region a failed lookup leaves; code after the block runs only when some
    // child was missing.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.closeSearchButton;
      ImageView closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.progressBarReport;
      ProgressBar progressBarReport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReport == null) {
        break missingId;
      }

      id = R.id.queryTextView;
      TextView queryTextView = ViewBindings.findChildViewById(rootView, id);
      if (queryTextView == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      // Bound as EpoxyRecyclerView; if the view with this id is of some other class, the
      // assignment fails with ClassCastException.
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewMapFab;
      ExtendedFloatingActionButton viewMapFab = ViewBindings.findChildViewById(rootView, id);
      if (viewMapFab == null) {
        break missingId;
      }

      // The root cast assumes bind is given the ConstraintLayout root of this layout; any other
      // root type throws ClassCastException here.
      return new ActivityDailyReportSearchBinding((ConstraintLayout) rootView, appbarLayout,
          closeSearchButton, filterButton, progressBarReport, queryTextView, reportRecyclerView,
          searchContainer, toolbar, viewMapFab);
    }
    // id still holds the id that failed, so getResourceName yields its package:id/name form; for
    // example, a missing toolbar, with all earlier views present, is reported under the entry name
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name is thrown here, so the missing view is identified
    // at once instead of surfacing later as a null in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
