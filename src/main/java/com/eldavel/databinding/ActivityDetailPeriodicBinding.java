/*
 * Gives typed access to the views of the activity_detail_periodic layout, rooted at a
 * CoordinatorLayout with twelve named children: several floating action buttons, two separate
 * EpoxyRecyclerViews, an app bar with toolbar, a counter text and a progress bar. inflate inflates
 * the layout and forwards the root to bind, which resolves every child by id before the private
 * constructor stores them. A binding is therefore never created with a null field; the first
 * missing child aborts bind with an exception naming it.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetailPeriodicBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final FloatingActionButton detailCloseButton;

  @NonNull
  public final TextView detailCounterTextView;

  @NonNull
  public final ExtendedFloatingActionButton detailEditReport;

  /**
   * Distinct from detailRecyclerView: the two lists are looked up under different ids, and each
   * reference points at its own view.
   */
  @NonNull
  public final EpoxyRecyclerView detailPhotoRecyclerView;

  @NonNull
  public final ProgressBar detailProgressBar;

  @NonNull
  public final EpoxyRecyclerView detailRecyclerView;

  @NonNull
  public final FloatingActionButton detailShareButton;

  @NonNull
  public final MaterialToolbar detailToolbar;

  @NonNull
  public final MaterialButton detailViewImageButton;

  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * Reached only from bind, which has already rejected any null; the constructor just copies
   * references.
   */
  private ActivityDetailPeriodicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton bookmarkButton, @NonNull AppBarLayout detailAppBar,
      @NonNull FloatingActionButton detailCloseButton, @NonNull TextView detailCounterTextView,
      @NonNull ExtendedFloatingActionButton detailEditReport,
      @NonNull EpoxyRecyclerView detailPhotoRecyclerView, @NonNull ProgressBar detailProgressBar,
      @NonNull EpoxyRecyclerView detailRecyclerView,
      @NonNull FloatingActionButton detailShareButton, @NonNull MaterialToolbar detailToolbar,
      @NonNull MaterialButton detailViewImageButton, @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.detailAppBar = detailAppBar;
    this.detailCloseButton = detailCloseButton;
    this.detailCounterTextView = detailCounterTextView;
    this.detailEditReport = detailEditReport;
    this.detailPhotoRecyclerView = detailPhotoRecyclerView;
    this.detailProgressBar = detailProgressBar;
    this.detailRecyclerView = detailRecyclerView;
    this.detailShareButton = detailShareButton;
    this.detailToolbar = detailToolbar;
    this.detailViewImageButton = detailViewImageButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root itself; with true,
    // LayoutInflater would return parent, and the cast in bind would not apply to it.
    View root = inflater.inflate(R.layout.activity_detail_periodic, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the CoordinatorLayout root of this layout; the twelve lookups run in a fixed order,
   * and the first that returns null decides the reported id.
   */
  @NonNull
  public static ActivityDetailPeriodicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break is the failure path; falling through to the return is
    // the success path.
    missingId: {
      id = R.id.bookmarkButton;
      FloatingActionButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.detailAppBar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.detailCloseButton;
      FloatingActionButton detailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (detailCloseButton == null) {
        break missingId;
      }

      id = R.id.detailCounterTextView;
      TextView detailCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailCounterTextView == null) {
        break missingId;
      }

      id = R.id.detailEditReport;
      // The declared type fixes what the generic lookup casts to, so a view under this id of
      // another class throws ClassCastException instead of yielding null.
      ExtendedFloatingActionButton detailEditReport = ViewBindings.findChildViewById(rootView, id);
      if (detailEditReport == null) {
        break missingId;
      }

      id = R.id.detailPhotoRecyclerView;
      EpoxyRecyclerView detailPhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailPhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailProgressBar;
      ProgressBar detailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detailProgressBar == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      EpoxyRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailShareButton;
      FloatingActionButton detailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (detailShareButton == null) {
        break missingId;
      }

      id = R.id.detailToolbar;
      MaterialToolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.detailViewImageButton;
      MaterialButton detailViewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (detailViewImageButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, after all
      // child lookups have succeeded.
      return new ActivityDetailPeriodicBinding((CoordinatorLayout) rootView, bookmarkButton,
          detailAppBar, detailCloseButton, detailCounterTextView, detailEditReport,
          detailPhotoRecyclerView, detailProgressBar, detailRecyclerView, detailShareButton,
          detailToolbar, detailViewImageButton, toolbarContainer);
    }
    // getResourceName resolves id to package:id/entry form and throws Resources.NotFoundException
    // if these resources do not know the id. Example: if detailToolbar and toolbarContainer are
    // both absent, detailToolbar is checked first, so only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
