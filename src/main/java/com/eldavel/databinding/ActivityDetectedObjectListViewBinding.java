/*
 * Holds typed references to the views of the detected-object list layout: a coordinator root with
 * an app bar, toolbar, title text, camera button and Epoxy recycler view. Both inflate overloads
 * end in bind, which resolves each child by id and throws a NullPointerException naming the first
 * id it cannot find, so a built instance never holds a null view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetectedObjectListViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton cameraButton;

  @NonNull
  public final EpoxyRecyclerView reportImageRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ActivityDetectedObjectListViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FloatingActionButton cameraButton,
      @NonNull EpoxyRecyclerView reportImageRecyclerView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cameraButton = cameraButton;
    this.reportImageRecyclerView = reportImageRecyclerView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectedObjectListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must place the view, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectedObjectListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot true the inflater would return the
    // parent rather than the layout's own root, and bind needs the root. The parent is still
    // passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_detected_object_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectedObjectListViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block sends each failed lookup to one error path below, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      FloatingActionButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.reportImageRecyclerView;
      EpoxyRecyclerView reportImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityDetectedObjectListViewBinding((CoordinatorLayout) rootView, appbarLayout,
          cameraButton, reportImageRecyclerView, titleTextView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
