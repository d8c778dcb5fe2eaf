/*
 * Binds the activity_company_list layout's six child views, among them a SwipeRefreshLayout, an
 * EpoxyRecyclerView and an extended floating action button, to final fields of a single object.
 * inflate builds the layout without attaching it, attaches it by hand when asked, and hands the
 * root to bind. bind looks up each ID in declaration order and builds the binding only when all
 * six exist. A missing view ends the lookups with a NullPointerException naming its resource, so
 * no field is left null.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Every field is final and checked as non-null before the private constructor runs, so the views
 * can be used straight away without null checks.
 */
public final class ActivityCompanyListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addCompanyButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialProgressBar companyProgressbar;

  @NonNull
  public final EpoxyRecyclerView companyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addCompanyButton, @NonNull AppBarLayout appBar,
      @NonNull MaterialProgressBar companyProgressbar,
      @NonNull EpoxyRecyclerView companyRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCompanyButton = addCompanyButton;
    this.appBar = appBar;
    this.companyProgressbar = companyProgressbar;
    this.companyRecyclerView = companyRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for LayoutParams; the third argument stays false so
   * bind receives the inflated root, not the parent, and a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works the same whether the root came from inflate or from elsewhere, provided it is a
   * CoordinatorLayout holding children with all six IDs.
   */
  @NonNull
  public static ActivityCompanyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id on the view that was not found;
    // the first gap in the order listed is the one reported.
    missingId: {
      id = R.id.addCompanyButton;
      ExtendedFloatingActionButton addCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.companyProgressbar;
      MaterialProgressBar companyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (companyProgressbar == null) {
        break missingId;
      }

      id = R.id.companyRecyclerView;
      EpoxyRecyclerView companyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every lookup has succeeded, so a root of
      // another type fails here with a ClassCastException, not with the missing-view error.
      return new ActivityCompanyListBinding((CoordinatorLayout) rootView, addCompanyButton, appBar,
          companyProgressbar, companyRecyclerView, swipeRefreshLayout, toolbar);
    }
    // Resolves the stored ID to its resource name so the message below points at the absent view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
