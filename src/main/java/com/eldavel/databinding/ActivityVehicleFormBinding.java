/*
 * Inflates or wraps the vehicle form layout and keeps references to its app bar, toolbar,
 * NestedScrollView, four TextInputEditText fields with their four TextInputLayouts, the save
 * button and the progress bar. Both inflate overloads end in bind. bind resolves every view by id
 * and calls the private constructor only after all of them are found, so an instance never holds a
 * null view. bind can also be called on its own with a view tree that was inflated elsewhere. If
 * the layout lacks any expected id, bind throws before an instance exists.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVehicleFormBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and kept private so callers reach it only
   * through that method.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final TextInputEditText brandEditText;

  public final TextInputLayout brandLayout;

  public final TextInputEditText customEditText;

  public final TextInputLayout customLayout;

  public final NestedScrollView nestedScrollView;

  public final TextInputEditText platEditText;

  public final TextInputLayout platLayout;

  public final MaterialButton saveButton;

  public final Toolbar toolbar;

  public final TextInputEditText typeEditText;

  public final TextInputLayout typeLayout;

  public final ProgressBar vehicleProgressBar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without further checks.
   */
  private ActivityVehicleFormBinding(ConstraintLayout rootView,
      AppBarLayout appBar, TextInputEditText brandEditText,
      TextInputLayout brandLayout, TextInputEditText customEditText,
      TextInputLayout customLayout, NestedScrollView nestedScrollView,
      TextInputEditText platEditText, TextInputLayout platLayout,
      MaterialButton saveButton, Toolbar toolbar,
      TextInputEditText typeEditText, TextInputLayout typeLayout,
      ProgressBar vehicleProgressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brandEditText = brandEditText;
    this.brandLayout = brandLayout;
    this.customEditText = customEditText;
    this.customLayout = customLayout;
    this.nestedScrollView = nestedScrollView;
    this.platEditText = platEditText;
    this.platLayout = platLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.typeEditText = typeEditText;
    this.typeLayout = typeLayout;
    this.vehicleProgressBar = vehicleProgressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container turns the root's layout_ attributes into layout params.
   */
  public static ActivityVehicleFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // rather than the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vehicle_form, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleFormBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the error names the
      // earliest one. For example, if appBar is found but brandEditText is not, id still holds
      // R.id.brandEditText when the block is left.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.brandEditText;
      TextInputEditText brandEditText = ViewBindings.findChildViewById(rootView, id);
      if (brandEditText == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      TextInputLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.customEditText;
      TextInputEditText customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.customLayout;
      TextInputLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.platEditText;
      TextInputEditText platEditText = ViewBindings.findChildViewById(rootView, id);
      if (platEditText == null) {
        break missingId;
      }

      id = R.id.platLayout;
      TextInputLayout platLayout = ViewBindings.findChildViewById(rootView, id);
      if (platLayout == null) {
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

      id = R.id.typeEditText;
      TextInputEditText typeEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeEditText == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      TextInputLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.vehicleProgressBar;
      ProgressBar vehicleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProgressBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVehicleFormBinding((ConstraintLayout) rootView, appBar, brandEditText,
          brandLayout, customEditText, customLayout, nestedScrollView, platEditText, platLayout,
          saveButton, toolbar, typeEditText, typeLayout, vehicleProgressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
