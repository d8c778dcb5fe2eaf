/*
 * Holds typed references to the views of the activity_accept_instruction layout: a
 * ConstraintLayout root with two guidelines, an image, two text views and two buttons. inflate
 * builds the layout and passes the root to bind, which looks up each child by id in a fixed order.
 * The binding is built only when all seven children are found. Otherwise the first missing id is
 * named in a NullPointerException, so callers get either a complete binding or none.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ActivityAcceptInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialButton uploadButton;

  private ActivityAcceptInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull ImageView imageView5,
      @NonNull MaterialButton reviewButton, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.imageView5 = imageView5;
    this.reviewButton = reviewButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent, so no container supplies layout parameters and nothing
   * is attached.
   */
  @NonNull
  public static ActivityAcceptInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent. A non-null parent still lends its layout parameters, and
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_accept_instruction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptInstructionBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are missing, only the earliest in
      // this sequence is named in the error.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      MaterialButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded, and the cast requires the root view to
      // be a ConstraintLayout.
      return new ActivityAcceptInstructionBinding((ConstraintLayout) rootView, guideline10,
          guideline11, imageView5, reviewButton, textView, textView2, uploadButton);
    }
    // The only way here is a break, so id still holds the resource that was not found;
    // getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
