/*
 * Binds the activity_remote_quantity_form layout to typed references for an app bar, a form
 * container, a save button, a toolbar and a progress bar. The inflate overloads create the view
 * tree and hand its root to bind, which resolves each view by id in a set order. It returns a
 * binding only when all five are present, and otherwise throws naming the first missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * All references are final and assigned once, so a binding stays tied to the single tree passed to
 * bind.
 */
public final class ActivityRemoteQuantityFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat formContainer;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialProgressBar updateReportProgressBar;

  /**
   * Private, so bind's presence checks are the only route that produces an instance.
   */
  private ActivityRemoteQuantityFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat formContainer,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar,
      @NonNull MaterialProgressBar updateReportProgressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.formContainer = formContainer;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.updateReportProgressBar = updateReportProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteQuantityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteQuantityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root's layout params match it, and false keeps the inflater
    // returning the root instead of the parent. Attaching happens below only on request and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.activity_remote_quantity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteQuantityFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: if formContainer and toolbar were both absent, the message would
      // name formContainer because it is looked up first.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayoutCompat formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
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

      id = R.id.updateReportProgressBar;
      // Assigning to a MaterialProgressBar local casts the found view, so another progress bar
      // class with this id throws ClassCastException.
      MaterialProgressBar updateReportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateReportProgressBar == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. It requires the root to be a
      // ConstraintLayout, or the cast throws.
      return new ActivityRemoteQuantityFormBinding((ConstraintLayout) rootView, appBar,
          formContainer, saveButton, toolbar, updateReportProgressBar);
    }
    // id holds the value of the failed check, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
