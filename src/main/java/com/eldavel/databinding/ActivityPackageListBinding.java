/*
 * Binds the activity_package_list layout, which holds an add button, an app bar, a progress bar,
 * an Epoxy list and a toolbar. Both inflate overloads inflate the layout without letting the
 * inflater attach it, optionally add it to the parent, and pass the root to bind. bind checks all
 * five ids in a fixed order and throws a NullPointerException naming the first missing one. The
 * resulting object only exposes the found views and the root.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPackageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPackage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar packageProgressBar;

  @NonNull
  public final EpoxyRecyclerView packageRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding can only be produced by bind after all five views were found.
   */
  private ActivityPackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPackage, @NonNull AppBarLayout appBar,
      @NonNull ProgressBar packageProgressBar, @NonNull EpoxyRecyclerView packageRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPackage = addPackage;
    this.appBar = appBar;
    this.packageProgressBar = packageProgressBar;
    this.packageRecyclerView = packageRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root view itself is returned and handed to bind; attaching to
    // the parent, when asked for, happens separately right after.
    View root = inflater.inflate(R.layout.activity_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the view that was
    // missing. With addPackage found but appBar absent, the message names appBar and the later
    // three ids are never checked.
    missingId: {
      id = R.id.addPackage;
      FloatingActionButton addPackage = ViewBindings.findChildViewById(rootView, id);
      if (addPackage == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.packageProgressBar;
      ProgressBar packageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressBar == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      EpoxyRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all five views were found; rootView must be a ConstraintLayout or the
      // cast fails.
      return new ActivityPackageListBinding((ConstraintLayout) rootView, addPackage, appBar,
          packageProgressBar, packageRecyclerView, toolbar);
    }
    // The resource name, in package:type/name form, replaces the raw integer id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
