/*
 * Binds the activity_package_form layout: its app bar, three pairs of input layouts with their
 * text fields, a scroll container, a save button, a toolbar and a progress bar. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each of the thirteen ids
 * beneath that root and either builds the binding or throws a NullPointerException naming the
 * first id it could not resolve. After that the binding is read-only. Callers use its public final
 * fields and getRoot, which returns the ConstraintLayout the lookups were made under.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is named after the layout id it is filled from, so scopLayout comes from
 * R.id.scopLayout and scopeEditText from R.id.scopeEditText. Renaming an id in the layout changes
 * which field exists here.
 */
public final class ActivityPackageFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText branchEditText;

  @NonNull
  public final TextInputLayout branchLayout;

  @NonNull
  public final TextInputEditText contractNumber;

  @NonNull
  public final TextInputLayout contractNumberLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText packageNumber;

  @NonNull
  public final TextInputLayout packageNumberLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout scopLayout;

  @NonNull
  public final TextInputEditText scopeEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar vehicleProgressBar;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private ActivityPackageFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText branchEditText,
      @NonNull TextInputLayout branchLayout, @NonNull TextInputEditText contractNumber,
      @NonNull TextInputLayout contractNumberLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText packageNumber, @NonNull TextInputLayout packageNumberLayout,
      @NonNull MaterialButton saveButton, @NonNull TextInputLayout scopLayout,
      @NonNull TextInputEditText scopeEditText, @NonNull Toolbar toolbar,
      @NonNull ProgressBar vehicleProgressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchEditText = branchEditText;
    this.branchLayout = branchLayout;
    this.contractNumber = contractNumber;
    this.contractNumberLayout = contractNumberLayout;
    this.nestedScrollView = nestedScrollView;
    this.packageNumber = packageNumber;
    this.packageNumberLayout = packageNumberLayout;
    this.saveButton = saveButton;
    this.scopLayout = scopLayout;
    this.scopeEditText = scopeEditText;
    this.toolbar = toolbar;
    this.vehicleProgressBar = vehicleProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to be resolved against and
    // are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. The parent still lets the inflater build matching layout params. When attaching was
    // requested, the root is added explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_package_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error code after the block. Because id
    // is set before each lookup, it names exactly the view that came back null. For example, if
    // nestedScrollView is missing, the earlier five views have been found, and the message names
    // nestedScrollView without checking the rest.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchEditText;
      TextInputEditText branchEditText = ViewBindings.findChildViewById(rootView, id);
      if (branchEditText == null) {
        break missingId;
      }

      id = R.id.branchLayout;
      TextInputLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.contractNumber;
      TextInputEditText contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.contractNumberLayout;
      TextInputLayout contractNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.packageNumber;
      TextInputEditText packageNumber = ViewBindings.findChildViewById(rootView, id);
      if (packageNumber == null) {
        break missingId;
      }

      id = R.id.packageNumberLayout;
      TextInputLayout packageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageNumberLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scopLayout;
      TextInputLayout scopLayout = ViewBindings.findChildViewById(rootView, id);
      if (scopLayout == null) {
        break missingId;
      }

      id = R.id.scopeEditText;
      TextInputEditText scopeEditText = ViewBindings.findChildViewById(rootView, id);
      if (scopeEditText == null) {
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

      // All thirteen lookups passed. The cast requires the root passed to bind to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityPackageFormBinding((ConstraintLayout) rootView, appBar, branchEditText,
          branchLayout, contractNumber, contractNumberLayout, nestedScrollView, packageNumber,
          packageNumberLayout, saveButton, scopLayout, scopeEditText, toolbar, vehicleProgressBar);
    }
    // Reached only after a break, with id holding the first missing view; the resource name makes
    // the exception message name that view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
