/*
 * Binds a card-shaped task menu row: the root MaterialCardView plus an icon, an inner
 * ConstraintLayout container, a next-button image, and title and validation text views. bind looks
 * up the five children one after another in a fixed order. It stores each id in id before the
 * lookup, so a null result can break out with that id still set. If every lookup succeeds, the
 * root is cast to MaterialCardView and the binding is built; otherwise a NullPointerException
 * carries the resource name of the missing view.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelGroupTaskMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * A child found by id, distinct from rootView, not the root cast to another type.
   */
  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskValidation;

  private ModelGroupTaskMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout menuContainer,
      @NonNull ImageView nextButton, @NonNull TextView taskTitle,
      @NonNull TextView taskValidation) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.menuContainer = menuContainer;
    this.nextButton = nextButton;
    this.taskTitle = taskTitle;
    this.taskValidation = taskValidation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGroupTaskMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with iconView and taskTitle both missing, the
      // message names iconView, since the break skips every later lookup.
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      ConstraintLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskValidation;
      TextView taskValidation = ViewBindings.findChildViewById(rootView, id);
      if (taskValidation == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type
      // surfaces as ClassCastException only when the children are present.
      return new ModelGroupTaskMenuBinding((MaterialCardView) rootView, iconView, menuContainer,
          nextButton, taskTitle, taskValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
