/*
 * Inflates or wraps the vehicle list layout and exposes its FloatingActionButton, app bar,
 * toolbar, progress bar and EpoxyRecyclerView. The inflate overloads end in bind, which looks up
 * the five views by id in a fixed order. It passes them to the private constructor only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVehicleListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the five public fields are views found beneath it.
   */
  private final ConstraintLayout rootView;

  public final FloatingActionButton addVehicle;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ProgressBar vehicleProgressBar;

  public final EpoxyRecyclerView vehicleRecyclerView;

  private ActivityVehicleListBinding(ConstraintLayout rootView,
      FloatingActionButton addVehicle, AppBarLayout appBar,
      Toolbar toolbar, ProgressBar vehicleProgressBar,
      EpoxyRecyclerView vehicleRecyclerView) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.vehicleProgressBar = vehicleProgressBar;
    this.vehicleRecyclerView = vehicleRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the returned view is the layout
    // root; a true value would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    // parent is used only when attaching, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleListBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example trace: if addVehicle and appBar resolve but toolbar does not, id is R.id.toolbar
      // when the block is left, and the exception names that id.
      id = R.id.addVehicle;
      FloatingActionButton addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleProgressBar;
      ProgressBar vehicleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProgressBar == null) {
        break missingId;
      }

      id = R.id.vehicleRecyclerView;
      EpoxyRecyclerView vehicleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityVehicleListBinding((ConstraintLayout) rootView, addVehicle, appBar,
          toolbar, vehicleProgressBar, vehicleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
