/*
 * Inflates the activity_report_qunatity_list layout and wraps its root ConstraintLayout, extended
 * floating add button, app bar, EpoxyRecyclerView and toolbar in final fields. The inflate
 * overloads route into bind, which searches for the four child ids in a fixed order and constructs
 * the instance only when none is missing. Otherwise bind throws, naming the missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportQunatityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addQuantity;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EpoxyRecyclerView quantityRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityReportQunatityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addQuantity, @NonNull AppBarLayout appBar,
      @NonNull EpoxyRecyclerView quantityRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addQuantity = addQuantity;
    this.appBar = appBar;
    this.quantityRecyclerView = quantityRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportQunatityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips both layout-param derivation and attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportQunatityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_qunatity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportQunatityListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the id just searched, so the error path reports the first view that
    // was missing.
    missingId: {
      id = R.id.addQuantity;
      // Null means no view with this id was found under rootView; a view with this id but of
      // another class throws ClassCastException here.
      ExtendedFloatingActionButton addQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addQuantity == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.quantityRecyclerView;
      EpoxyRecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded; the root still has to be a ConstraintLayout or this cast
      // throws.
      return new ActivityReportQunatityListBinding((ConstraintLayout) rootView, addQuantity,
          appBar, quantityRecyclerView, toolbar);
    }
    // Example: with addQuantity found but appBar missing, id is R.id.appBar and the message names
    // it as package:id/appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
