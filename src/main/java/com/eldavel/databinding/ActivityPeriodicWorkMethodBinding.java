/*
 * Inflates or wraps the activity_periodic_work_method layout and keeps its CoordinatorLayout root
 * plus five required children: a floating add button, a progress bar, a Toolbar, an Epoxy recycler
 * view and a SwipeRefreshLayout. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the root. Both hand off to bind, which verifies the five IDs in order
 * and builds the binding only when all are present. Otherwise bind throws with the first missing
 * ID's name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_periodic_work_method.
 */
public final class ActivityPeriodicWorkMethodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addWmFab;

  @NonNull
  public final ProgressBar progressBarWm;

  /**
   * This Toolbar is the androidx.appcompat type; the view with R.id.toolbar must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView wmRecyclerView;

  @NonNull
  public final SwipeRefreshLayout wmRefreshLayout;

  private ActivityPeriodicWorkMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addWmFab, @NonNull ProgressBar progressBarWm,
      @NonNull Toolbar toolbar, @NonNull EpoxyRecyclerView wmRecyclerView,
      @NonNull SwipeRefreshLayout wmRefreshLayout) {
    this.rootView = rootView;
    this.addWmFab = addWmFab;
    this.progressBarWm = progressBarWm;
    this.toolbar = toolbar;
    this.wmRecyclerView = wmRecyclerView;
    this.wmRefreshLayout = wmRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicWorkMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach, so the root
    // has no container and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicWorkMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; the addView below does it instead, so the value
    // returned here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_periodic_work_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicWorkMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it naming the failed view. If toolbar
    // and wmRefreshLayout are both absent, the check for toolbar breaks first, and only
    // R.id.toolbar reaches the exception.
    missingId: {
      id = R.id.addWmFab;
      FloatingActionButton addWmFab = ViewBindings.findChildViewById(rootView, id);
      if (addWmFab == null) {
        break missingId;
      }

      id = R.id.progressBarWm;
      ProgressBar progressBarWm = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wmRecyclerView;
      EpoxyRecyclerView wmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wmRecyclerView == null) {
        break missingId;
      }

      id = R.id.wmRefreshLayout;
      SwipeRefreshLayout wmRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (wmRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after the five lookups succeed, and a non-CoordinatorLayout root
      // fails here with ClassCastException.
      return new ActivityPeriodicWorkMethodBinding((CoordinatorLayout) rootView, addWmFab,
          progressBarWm, toolbar, wmRecyclerView, wmRefreshLayout);
    }
    // getResourceName gives a readable name for the numeric id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
