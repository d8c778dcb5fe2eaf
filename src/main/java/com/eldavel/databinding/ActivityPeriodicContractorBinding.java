/*
 * Binds the activity_periodic_contractor layout: a floating add button, an app bar, an Epoxy list,
 * a swipe-to-refresh container, a progress bar and a toolbar. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, then call bind. bind looks up each of the six
 * ids in a fixed order and stops at the first one it cannot find. That id becomes the resource
 * name in the NullPointerException it throws. A successful bind returns an object whose final
 * fields and getRoot expose the found views for the rest of the binding's life.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPeriodicContractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addContractorFab;

  /**
   * Filled from R.id.appbarLayout; the other bindings' app bar fields use R.id.appBar, so the
   * field name follows this layout's own id.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EpoxyRecyclerView contractorRecyclerView;

  @NonNull
  public final SwipeRefreshLayout contractorRefreshLayout;

  @NonNull
  public final ProgressBar progressBarContractor;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind builds instances, after all six lookups returned a view, so none of these fields is
   * null.
   */
  private ActivityPeriodicContractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addContractorFab, @NonNull AppBarLayout appbarLayout,
      @NonNull EpoxyRecyclerView contractorRecyclerView,
      @NonNull SwipeRefreshLayout contractorRefreshLayout,
      @NonNull ProgressBar progressBarContractor, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addContractorFab = addContractorFab;
    this.appbarLayout = appbarLayout;
    this.contractorRecyclerView = contractorRecyclerView;
    this.contractorRefreshLayout = contractorRefreshLayout;
    this.progressBarContractor = progressBarContractor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicContractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and its layout_* attributes are not
    // applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of the
    // parent. The parent is still passed so the root gets fitting layout params, and attaching is
    // done by hand below when asked for.
    View root = inflater.inflate(R.layout.activity_periodic_contractor, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicContractorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id being looked up is saved before each lookup, so on a null result the break carries
    // that id to the error code below. For example, if contractorRefreshLayout is missing, the
    // first three views were found, and the message names contractorRefreshLayout without trying
    // progressBarContractor or toolbar.
    missingId: {
      id = R.id.addContractorFab;
      FloatingActionButton addContractorFab = ViewBindings.findChildViewById(rootView, id);
      if (addContractorFab == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.contractorRecyclerView;
      EpoxyRecyclerView contractorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contractorRecyclerView == null) {
        break missingId;
      }

      id = R.id.contractorRefreshLayout;
      SwipeRefreshLayout contractorRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progressBarContractor;
      ProgressBar progressBarContractor = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContractor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six views were found; the cast needs rootView to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityPeriodicContractorBinding((ConstraintLayout) rootView, addContractorFab,
          appbarLayout, contractorRecyclerView, contractorRefreshLayout, progressBarContractor,
          toolbar);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the
    // missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
