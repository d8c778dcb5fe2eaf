/*
 * Inflates the activity_inspection_report_qunatity_list layout and keeps its ConstraintLayout root
 * with four children as final fields: a FloatingActionButton, an AppBarLayout, an
 * EpoxyRecyclerView and a Toolbar. Both inflate overloads pass through bind, which builds the
 * binding only when all four ids are found. Otherwise it throws a NullPointerException for the
 * first missing one.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInspectionReportQunatityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addQuantity;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EpoxyRecyclerView quantityRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInspectionReportQunatityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addQuantity, @NonNull AppBarLayout appBar,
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
  public static ActivityInspectionReportQunatityListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the longer overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportQunatityListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, so bind gets this layout even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.activity_inspection_report_qunatity_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is used here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportQunatityListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this block leaves it on the view that
    // was missing, for example R.id.quantityRecyclerView if only that one is absent.
    missingId: {
      id = R.id.addQuantity;
      FloatingActionButton addQuantity = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityInspectionReportQunatityListBinding((ConstraintLayout) rootView,
          addQuantity, appBar, quantityRecyclerView, toolbar);
    }
    // The resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
