/*
 * Inflates or wraps the activity_program_report_search layout and holds its ConstraintLayout root
 * and nine required views: two Epoxy recycler views, a ChipGroup, a SwipeRefreshLayout, a progress
 * bar, an ImageView, a RelativeLayout, a TextView and a Toolbar. Both inflate overloads lead to
 * bind. bind looks up the nine IDs in field order and either constructs the binding with all of
 * them or throws with the first missing ID's resource name. No field can be reassigned after
 * construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_program_report_search.
 */
public final class ActivityProgramReportSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two EpoxyRecyclerView fields. The constructor and bind take them in the order
   * calendarRecyclerView then reportRecyclerView, and swapping those arguments would still
   * compile.
   */
  @NonNull
  public final EpoxyRecyclerView calendarRecyclerView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final SwipeRefreshLayout programSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBarReport;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final ImageView searchClose;

  /**
   * Typed as RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProgramReportSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView calendarRecyclerView, @NonNull ChipGroup filterChipGroup,
      @NonNull SwipeRefreshLayout programSwipeRefreshLayout, @NonNull ProgressBar progressBarReport,
      @NonNull EpoxyRecyclerView reportRecyclerView, @NonNull ImageView searchClose,
      @NonNull RelativeLayout searchContainer, @NonNull TextView searchTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.filterChipGroup = filterChipGroup;
    this.programSwipeRefreshLayout = programSwipeRefreshLayout;
    this.progressBarReport = progressBarReport;
    this.reportRecyclerView = reportRecyclerView;
    this.searchClose = searchClose;
    this.searchContainer = searchContainer;
    this.searchTextView = searchTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the inflater never attaches, and the addView
    // below handles attaching when requested.
    View root = inflater.inflate(R.layout.activity_program_report_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramReportSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so when a break exits the block it names the view that was
    // not found. If searchClose and toolbar are both missing, the break at searchClose ends the
    // search and only that ID is reported.
    missingId: {
      id = R.id.calendarRecyclerView;
      EpoxyRecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.programSwipeRefreshLayout;
      SwipeRefreshLayout programSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (programSwipeRefreshLayout == null) {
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

      id = R.id.searchClose;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by other bindings. The search is limited to rootView's own
      // tree, so only the toolbar of this layout is found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; a different root
      // type throws ClassCastException here.
      return new ActivityProgramReportSearchBinding((ConstraintLayout) rootView,
          calendarRecyclerView, filterChipGroup, programSwipeRefreshLayout, progressBarReport,
          reportRecyclerView, searchClose, searchContainer, searchTextView, toolbar);
    }
    // Reached only through a break. id still holds the failed lookup's value, which
    // getResourceName turns into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
