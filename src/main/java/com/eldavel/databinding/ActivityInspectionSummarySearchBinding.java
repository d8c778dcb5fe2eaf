/*
 * Inflates the activity_inspection_summary_search layout and keeps its ConstraintLayout root with
 * seven children as final fields, including two TextViews, a LinearLayoutCompat, a ProgressBar and
 * an EpoxyRecyclerView. Calls flow from inflate into bind, which finds each id in turn and creates
 * the binding only once all seven exist. A missing id ends in a NullPointerException naming it.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInspectionSummarySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView chipDate;

  @NonNull
  public final TextView chipWorkScope;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final ProgressBar progressBarReport;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInspectionSummarySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView chipDate,
      @NonNull TextView chipWorkScope, @NonNull LinearLayoutCompat filterContainer,
      @NonNull ProgressBar progressBarReport, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.chipDate = chipDate;
    this.chipWorkScope = chipWorkScope;
    this.filterContainer = filterContainer;
    this.progressBarReport = progressBarReport;
    this.reportRecyclerView = reportRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionSummarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionSummarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the root of this layout instead of parent, so
    // bind and the later cast see the right view.
    View root = inflater.inflate(R.layout.activity_inspection_summary_search, parent, false);
    if (attachToParent) {
      // No null check guards parent, so attaching requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionSummarySearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this labeled block to the error path, and at that moment id
    // holds the last id tried.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.chipDate;
      TextView chipDate = ViewBindings.findChildViewById(rootView, id);
      if (chipDate == null) {
        break missingId;
      }

      id = R.id.chipWorkScope;
      TextView chipWorkScope = ViewBindings.findChildViewById(rootView, id);
      if (chipWorkScope == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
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

      // Last lookup: if chipDate, say, was already missing, control never gets here and that
      // earlier id is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityInspectionSummarySearchBinding((ConstraintLayout) rootView, appbarLayout,
          chipDate, chipWorkScope, filterContainer, progressBarReport, reportRecyclerView, toolbar);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
