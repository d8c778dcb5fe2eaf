/*
 * Binds a bottom sheet holding a title, a message, old and new contractor texts each with its own
 * title text, an arrow image, a divider, and yes and no buttons inside a container. inflate
 * inflates the layout and hands the root to bind. bind resolves eleven children under that root
 * and throws, naming the first id it cannot find; otherwise it wraps them with the root cast to
 * ConstraintLayout. Callers read the public final fields; nothing in this class sets text or
 * listeners.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetChangeContractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  /**
   * Plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView newContractorTextView;

  @NonNull
  public final TextView newTitleTextView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView oldContractorView;

  @NonNull
  public final TextView oldTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Private, so every instance carries eleven verified non-null children and a non-null root.
   */
  private BottomSheetChangeContractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayoutCompat buttonContainer,
      @NonNull View divider, @NonNull TextView messageTextView,
      @NonNull TextView newContractorTextView, @NonNull TextView newTitleTextView,
      @NonNull MaterialButton noButton, @NonNull TextView oldContractorView,
      @NonNull TextView oldTitleTextView, @NonNull TextView titleTextView,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.messageTextView = messageTextView;
    this.newContractorTextView = newContractorTextView;
    this.newTitleTextView = newTitleTextView;
    this.noButton = noButton;
    this.oldContractorView = oldContractorView;
    this.oldTitleTextView = oldTitleTextView;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated view detached while still using parent for layout
    // parameters. It is attached explicitly below only when requested, and a null parent with
    // attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_change_contractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeContractorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the root's children rather than the root itself. If rootView is
      // not a ViewGroup, this first lookup already returns null and the error names arrow.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.newContractorTextView;
      TextView newContractorTextView = ViewBindings.findChildViewById(rootView, id);
      if (newContractorTextView == null) {
        break missingId;
      }

      id = R.id.newTitleTextView;
      TextView newTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTitleTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.oldContractorView;
      TextView oldContractorView = ViewBindings.findChildViewById(rootView, id);
      if (oldContractorView == null) {
        break missingId;
      }

      id = R.id.oldTitleTextView;
      TextView oldTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a ConstraintLayout
      // throws a ClassCastException at this cast.
      return new BottomSheetChangeContractorBinding((ConstraintLayout) rootView, arrow,
          buttonContainer, divider, messageTextView, newContractorTextView, newTitleTextView,
          noButton, oldContractorView, oldTitleTextView, titleTextView, yesButton);
    }
    // id still holds the lookup that returned null. If, for example, noButton is missing, the
    // message ends with noButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
