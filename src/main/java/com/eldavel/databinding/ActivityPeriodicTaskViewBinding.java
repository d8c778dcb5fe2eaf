/*
 * Gives typed access to the root and six child views of the activity_periodic_task_view layout.
 * Inflation passes the new root to bind, which finds each child by ID in a fixed order. It returns
 * an instance with every reference set, or throws on the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityPeriodicTaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EpoxyRecyclerView menuRecyclerView;

  /**
   * Two progress bars are bound: this MaterialProgressBar and the plain ProgressBar in
   * progressBar, each found by its own ID.
   */
  @NonNull
  public final MaterialProgressBar periodicProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityPeriodicTaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EpoxyRecyclerView menuRecyclerView,
      @NonNull MaterialProgressBar periodicProgressBar, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.periodicProgressBar = periodicProgressBar;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the inflater returns this layout's root; a given parent
    // still informs its layout params.
    View root = inflater.inflate(R.layout.activity_periodic_task_view, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicTaskViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // On any null lookup the break skips the constructor and leaves id at the failing ID. Views
    // after it are not searched, so only the first missing one is reported.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      EpoxyRecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.periodicProgressBar;
      MaterialProgressBar periodicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (periodicProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityPeriodicTaskViewBinding((ConstraintLayout) rootView, appbarLayout,
          menuRecyclerView, periodicProgressBar, progressBar, saveButton, toolbar);
    }
    // Converts the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
