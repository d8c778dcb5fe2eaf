/*
 * Gives typed access to the views of the fragment_report layout and its ConstraintLayout root.
 * inflate creates the tree and calls bind. bind resolves each child id in a fixed order and throws
 * on the first miss, so a returned binding never holds a null view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final ProgressBar reportProgressBar;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reportSwipeRefreshLayout;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup filterChipGroup, @NonNull HorizontalScrollView filterScroll,
      @NonNull ProgressBar reportProgressBar, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull SwipeRefreshLayout reportSwipeRefreshLayout) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.filterScroll = filterScroll;
    this.reportProgressBar = reportProgressBar;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSwipeRefreshLayout = reportSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // attaching it. Attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. If a break exits this block, id holds the missing
    // view's id, and the views after it are never looked up.
    missingId: {
      id = R.id.filterChipGroup;
      // The assignment checks the found view's class, so a view with this id but a different type
      // throws ClassCastException.
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterScroll;
      HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.reportProgressBar;
      ProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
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

      // The root must be a ConstraintLayout, or this cast throws after all five lookups pass.
      return new FragmentReportBinding((ConstraintLayout) rootView, filterChipGroup, filterScroll,
          reportProgressBar, reportRecyclerView, reportSwipeRefreshLayout);
    }
    // Converts the failed id into a package:type/entry name. For example, a missing filterScroll
    // yields a message ending in package:id/filterScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
