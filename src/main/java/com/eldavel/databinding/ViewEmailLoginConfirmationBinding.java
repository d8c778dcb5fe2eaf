/*
 * Binds an email confirmation panel whose root must be a ConstraintLayout: a close button, a
 * guideline, an instruction text, an open-email button and a text view. bind checks the children
 * by id in order and throws with the first missing id's name. Unlike the other children,
 * emailConfirmationViewGroup is not looked up; it is the root itself, cast to ConstraintLayout.
 * getRoot returns that ConstraintLayout with its narrower type, so callers need no cast.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ViewEmailLoginConfirmationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than View, which lets getRoot override with a covariant
   * ConstraintLayout return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout emailConfirmationViewGroup;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final MaterialButton openEmailButton;

  @NonNull
  public final TextView text1;

  private ViewEmailLoginConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout emailConfirmationViewGroup, @NonNull Guideline guideline2,
      @NonNull TextView instructionTextView, @NonNull MaterialButton openEmailButton,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailConfirmationViewGroup = emailConfirmationViewGroup;
    this.guideline2 = guideline2;
    this.instructionTextView = instructionTextView;
    this.openEmailButton = openEmailButton;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmailLoginConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No id lookup here: the group is the root view itself. A root of another class throws
      // ClassCastException at this line, but only after closeButton has been found, because that
      // lookup comes first.
      ConstraintLayout emailConfirmationViewGroup = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      // A Guideline is looked up like any other child, so a layout that drops it fails bind even
      // though it draws nothing.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.openEmailButton;
      MaterialButton openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so rootView and emailConfirmationViewGroup
      // refer to the same object.
      return new ViewEmailLoginConfirmationBinding((ConstraintLayout) rootView, closeButton,
          emailConfirmationViewGroup, guideline2, instructionTextView, openEmailButton, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
