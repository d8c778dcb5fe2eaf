/*
 * Binds the activity_remote_quantity_list layout to typed references for a LinearLayoutCompat
 * stored as appBar, close and history buttons, a progress bar and an Epoxy list. inflate builds
 * the tree and passes the root to bind. bind looks each view up by id in a fixed order and
 * constructs the binding only when all five resolve. The first missing id ends the search and is
 * reported in the thrown exception.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

/**
 * Holds only final references set in the private constructor, so each binding describes exactly
 * one inflated tree.
 */
public final class ActivityRemoteQuantityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat appBar;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final FloatingActionButton historyButton;

  @NonNull
  public final ProgressBar quantityProgressBar;

  @NonNull
  public final EpoxyRecyclerView quantityRecyclerView;

  /**
   * Private, which routes all construction through bind and its checks.
   */
  private ActivityRemoteQuantityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat appBar, @NonNull FloatingActionButton closeButton,
      @NonNull FloatingActionButton historyButton, @NonNull ProgressBar quantityProgressBar,
      @NonNull EpoxyRecyclerView quantityRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.historyButton = historyButton;
    this.quantityProgressBar = quantityProgressBar;
    this.quantityRecyclerView = quantityRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteQuantityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteQuantityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and the inflater returns the root itself.
    // When attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_quantity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteQuantityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // The lookup result is cast to LinearLayoutCompat on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.historyButton;
      FloatingActionButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.quantityProgressBar;
      // Declared as a plain ProgressBar, so any ProgressBar subclass under this id passes the
      // cast.
      ProgressBar quantityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgressBar == null) {
        break missingId;
      }

      id = R.id.quantityRecyclerView;
      EpoxyRecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityRecyclerView == null) {
        break missingId;
      }

      // Reached only with all five lookups non-null, and it requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityRemoteQuantityListBinding((ConstraintLayout) rootView, appBar, closeButton,
          historyButton, quantityProgressBar, quantityRecyclerView);
    }
    // Maps the id of the first missing view, e.g. closeButton when only that one is absent, to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
