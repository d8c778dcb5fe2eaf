/*
 * Binds an item layout whose ConstraintLayout root holds one MaterialButton. bind finds the button
 * by id and reuses the root itself as companyContainer, so only one lookup can fail.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout item model tombol aksi. Root ConstraintLayout sekaligus menjadi companyContainer.
 */
public final class ModelActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout companyContainer;

  private ModelActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout companyContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.companyContainer = companyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds layout untuk ModelActionButtonBinding dengan View yang diberikan.
   */
  @NonNull
  public static ModelActionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only actionButton is searched, so a missing button is the one way this block is left early.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast twice, to fill both rootView and companyContainer; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ModelActionButtonBinding((ConstraintLayout) rootView, actionButton,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
