/*
 * Gives typed access to the root and eight child views of the activity_periodic_search layout.
 * inflate produces the view tree without attaching it unless asked. bind then resolves each child
 * by ID in a fixed order. It either returns a new instance holding them all or throws with the
 * name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ActivityPeriodicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView closeSearchButton;

  /**
   * A MaterialButton here, whereas the map layout's filterButton is a CardView, so the two
   * bindings' fields of this name have different types.
   */
  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final EpoxyRecyclerView periodicRecyclerView;

  @NonNull
  public final ProgressBar progressBarPeriodic;

  @NonNull
  public final TextView queryTextView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind once every argument is known to be non-null.
   */
  private ActivityPeriodicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView closeSearchButton,
      @NonNull MaterialButton filterButton, @NonNull EpoxyRecyclerView periodicRecyclerView,
      @NonNull ProgressBar progressBarPeriodic, @NonNull TextView queryTextView,
      @NonNull RelativeLayout searchContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.closeSearchButton = closeSearchButton;
    this.filterButton = filterButton;
    this.periodicRecyclerView = periodicRecyclerView;
    this.progressBarPeriodic = progressBarPeriodic;
    this.queryTextView = queryTextView;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater's return value is the layout root; with
    // a parent it still gets suitable layout params.
    View root = inflater.inflate(R.layout.activity_periodic_search, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Stops at the first null lookup with id set to that view's ID. If appbarLayout itself is
    // missing, none of the other seven views is searched and the message names appbarLayout.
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

      id = R.id.periodicRecyclerView;
      EpoxyRecyclerView periodicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (periodicRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarPeriodic;
      ProgressBar progressBarPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPeriodic == null) {
        break missingId;
      }

      id = R.id.queryTextView;
      TextView queryTextView = ViewBindings.findChildViewById(rootView, id);
      if (queryTextView == null) {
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

      // Every lookup has succeeded by this point; the cast to ConstraintLayout fails with
      // ClassCastException if the layout uses another root type.
      return new ActivityPeriodicSearchBinding((ConstraintLayout) rootView, appbarLayout,
          closeSearchButton, filterButton, periodicRecyclerView, progressBarPeriodic,
          queryTextView, searchContainer, toolbar);
    }
    // Resolves the last attempted ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
