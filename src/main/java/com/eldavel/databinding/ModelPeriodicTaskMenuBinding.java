/*
 * Binds a task menu row with an icon, a next-button image, a title, a task title and a validation
 * text on a ConstraintLayout root. The root is also exposed as menuContainer. bind finds the icon,
 * casts the root, then resolves the remaining four children. The first one not found raises a
 * NullPointerException naming its id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelPeriodicTaskMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * iconView and nextButton are both ImageView, so only their ids tell them apart in the layout.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView taskTitle;

  /**
   * One of three TextView fields; keeping taskTitle, taskValidation and title in the same order in
   * bind and the constructor keeps each field tied to its own id.
   */
  @NonNull
  public final TextView taskValidation;

  @NonNull
  public final TextView title;

  /**
   * The parameter order mirrors bind's return call; swapping two ImageView or TextView arguments
   * would compile but bind views to the wrong fields.
   */
  private ModelPeriodicTaskMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout menuContainer,
      @NonNull ImageView nextButton, @NonNull TextView taskTitle,
      @NonNull TextView taskValidation, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.menuContainer = menuContainer;
    this.nextButton = nextButton;
    this.taskTitle = taskTitle;
    this.taskValidation = taskValidation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPeriodicTaskMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out at the first miss; with iconView, nextButton and taskTitle found but
    // taskValidation missing, id is R.id.taskValidation and title is not searched for.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // menuContainer is the root, cast without a lookup; any root other than a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout menuContainer = (ConstraintLayout) rootView;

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and menuContainer receive the same object.
      return new ModelPeriodicTaskMenuBinding((ConstraintLayout) rootView, iconView, menuContainer,
          nextButton, taskTitle, taskValidation, title);
    }
    // id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
