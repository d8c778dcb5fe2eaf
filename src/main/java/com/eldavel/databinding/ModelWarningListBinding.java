/*
 * Binds a ConstraintLayout holding a "view more" button and five warning text views. bind takes
 * listContainer directly from the root, then finds the button and the five text views in that
 * order, exiting the labelled block at the first one absent. The code after the block names that
 * id in a NullPointerException. Otherwise all eight fields are filled, and listContainer equals
 * the root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ModelWarningListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final MaterialButton viewMoreButton;

  /**
   * The five numbered text views are each required; bind checks them in ascending order after the
   * button.
   */
  @NonNull
  public final TextView warningTextView1;

  @NonNull
  public final TextView warningTextView2;

  @NonNull
  public final TextView warningTextView3;

  @NonNull
  public final TextView warningTextView4;

  @NonNull
  public final TextView warningTextView5;

  private ModelWarningListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listContainer, @NonNull MaterialButton viewMoreButton,
      @NonNull TextView warningTextView1, @NonNull TextView warningTextView2,
      @NonNull TextView warningTextView3, @NonNull TextView warningTextView4,
      @NonNull TextView warningTextView5) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.viewMoreButton = viewMoreButton;
    this.warningTextView1 = warningTextView1;
    this.warningTextView2 = warningTextView2;
    this.warningTextView3 = warningTextView3;
    this.warningTextView4 = warningTextView4;
    this.warningTextView5 = warningTextView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWarningListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before id has a value and cannot break out of the block, which matters because the
      // code after the block reads id; a root of another type throws ClassCastException here,
      // before any lookup.
      ConstraintLayout listContainer = (ConstraintLayout) rootView;

      id = R.id.viewMoreButton;
      MaterialButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // Example: with the button, warningTextView1 and warningTextView2 present but
      // warningTextView3 absent, the break leaves id at R.id.warningTextView3, and text views 4
      // and 5 are never looked up.
      id = R.id.warningTextView1;
      TextView warningTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView1 == null) {
        break missingId;
      }

      id = R.id.warningTextView2;
      TextView warningTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView2 == null) {
        break missingId;
      }

      id = R.id.warningTextView3;
      TextView warningTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView3 == null) {
        break missingId;
      }

      id = R.id.warningTextView4;
      TextView warningTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView4 == null) {
        break missingId;
      }

      id = R.id.warningTextView5;
      TextView warningTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView5 == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object that listContainer
      // holds.
      return new ModelWarningListBinding((ConstraintLayout) rootView, listContainer, viewMoreButton,
          warningTextView1, warningTextView2, warningTextView3, warningTextView4,
          warningTextView5);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
