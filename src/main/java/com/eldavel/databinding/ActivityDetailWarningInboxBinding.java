/*
 * Gives typed access to the views of the activity_detail_warning_inbox layout: a CoordinatorLayout
 * root and twelve children, among them an app bar with a collapsing toolbar layout, two
 * EpoxyRecyclerViews, several action buttons and a progress bar. Either inflate overload inflates
 * the layout and passes its root to bind, which fetches every child by id and only then constructs
 * the binding privately. bind stops at the first child not found and throws, so no binding is
 * built with a null field.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetailWarningInboxBinding implements ViewBinding {
  /**
   * Kept private; exposed through getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingView;

  @NonNull
  public final FloatingActionButton deleteButton;

  @NonNull
  public final EpoxyRecyclerView detailRecyclerView;

  @NonNull
  public final ProgressBar detailWarningProgressBar;

  @NonNull
  public final EpoxyRecyclerView photoRecyclerView;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Declared as TextView, so the lookup in bind accepts any view of that class under this id, and
   * callers see only TextView methods.
   */
  @NonNull
  public final TextView viewImageButton;

  @NonNull
  public final ExtendedFloatingActionButton warningButton;

  @NonNull
  public final MaterialToolbar warningToolbar;

  /**
   * Only bind reaches this constructor, after each argument has been checked against null.
   */
  private ActivityDetailWarningInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton closeButton,
      @NonNull CollapsingToolbarLayout collapsingView,
      @NonNull FloatingActionButton deleteButton, @NonNull EpoxyRecyclerView detailRecyclerView,
      @NonNull ProgressBar detailWarningProgressBar,
      @NonNull EpoxyRecyclerView photoRecyclerView, @NonNull FloatingActionButton shareButton,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView viewImageButton,
      @NonNull ExtendedFloatingActionButton warningButton,
      @NonNull MaterialToolbar warningToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.collapsingView = collapsingView;
    this.deleteButton = deleteButton;
    this.detailRecyclerView = detailRecyclerView;
    this.detailWarningProgressBar = detailWarningProgressBar;
    this.photoRecyclerView = photoRecyclerView;
    this.shareButton = shareButton;
    this.toolbarContainer = toolbarContainer;
    this.viewImageButton = viewImageButton;
    this.warningButton = warningButton;
    this.warningToolbar = warningToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailWarningInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is standalone and the layout params declared on it
    // in XML are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWarningInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate would otherwise return parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_detail_warning_inbox, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWarningInboxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this label with id left at the failing id; only the return at
    // the end avoids the throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsingView;
      // The lookup result is cast to the declared type, so a view under this id of another class
      // throws ClassCastException here.
      CollapsingToolbarLayout collapsingView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      FloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      EpoxyRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailWarningProgressBar;
      ProgressBar detailWarningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detailWarningProgressBar == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      EpoxyRecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.viewImageButton;
      TextView viewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewImageButton == null) {
        break missingId;
      }

      id = R.id.warningButton;
      ExtendedFloatingActionButton warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warningToolbar;
      MaterialToolbar warningToolbar = ViewBindings.findChildViewById(rootView, id);
      if (warningToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind got a view other than a CoordinatorLayout.
      return new ActivityDetailWarningInboxBinding((CoordinatorLayout) rootView, appBar, closeButton,
          collapsingView, deleteButton, detailRecyclerView, detailWarningProgressBar,
          photoRecyclerView, shareButton, toolbarContainer, viewImageButton, warningButton,
          warningToolbar);
    }
    // The failing id becomes a full resource name of the form package:id/entry. Example: with
    // appBar present but closeButton and deleteButton missing, the block exits at closeButton, and
    // that name alone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is wrapped in a NullPointerException, so the missing view is identified at bind
    // time, not at some later null use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
