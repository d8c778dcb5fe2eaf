/*
 * Gives typed access to the root and eleven child views of the activity_periodic_report layout.
 * The inflate overloads create the view tree and delegate to bind, which looks up every child by
 * ID in a fixed order. One missing view stops the search and raises an exception naming it.
 * Otherwise all references are stored in a new instance whose final fields never change.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

public final class ActivityPeriodicReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addReportFab;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final ImageView mapMenu;

  /**
   * A plain android.widget.ProgressBar, not the MaterialProgressBar type used by the images and
   * map bindings.
   */
  @NonNull
  public final ProgressBar progressBarReport;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reportSwipeRefreshLayout;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final TextView searchBoxSubtitle;

  @NonNull
  public final TextView searchBoxTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes the cast root first, then the children in the
   * order they were looked up.
   */
  private ActivityPeriodicReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addReportFab, @NonNull AppBarLayout appbarLayout,
      @NonNull ChipGroup filterChipGroup, @NonNull ImageView mapMenu,
      @NonNull ProgressBar progressBarReport, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull SwipeRefreshLayout reportSwipeRefreshLayout, @NonNull MaterialCardView searchBox,
      @NonNull TextView searchBoxSubtitle, @NonNull TextView searchBoxTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addReportFab = addReportFab;
    this.appbarLayout = appbarLayout;
    this.filterChipGroup = filterChipGroup;
    this.mapMenu = mapMenu;
    this.progressBarReport = progressBarReport;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSwipeRefreshLayout = reportSwipeRefreshLayout;
    this.searchBox = searchBox;
    this.searchBoxSubtitle = searchBoxSubtitle;
    this.searchBoxTitle = searchBoxTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so it returns the new root instead of parent;
    // parent only supplies layout params when present.
    View root = inflater.inflate(R.layout.activity_periodic_report, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A null result at any step breaks out with id naming that view. For example, if searchBox is
    // missing, the first seven lookups succeed and id becomes R.id.searchBox. The break then skips
    // the rest, so searchBoxSubtitle, searchBoxTitle and toolbar are never searched.
    missingId: {
      id = R.id.addReportFab;
      FloatingActionButton addReportFab = ViewBindings.findChildViewById(rootView, id);
      if (addReportFab == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.mapMenu;
      ImageView mapMenu = ViewBindings.findChildViewById(rootView, id);
      if (mapMenu == null) {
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

      id = R.id.searchBox;
      MaterialCardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBoxSubtitle;
      TextView searchBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSubtitle == null) {
        break missingId;
      }

      id = R.id.searchBoxTitle;
      TextView searchBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPeriodicReportBinding((ConstraintLayout) rootView, addReportFab,
          appbarLayout, filterChipGroup, mapMenu, progressBarReport, reportRecyclerView,
          reportSwipeRefreshLayout, searchBox, searchBoxSubtitle, searchBoxTitle, toolbar);
    }
    // The failed ID is converted to its resource name so the NullPointerException message reads as
    // a view name, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
