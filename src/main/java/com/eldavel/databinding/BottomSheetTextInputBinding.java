/*
 * Holds direct references to the views of the bottom_sheet_text_input layout under a
 * ConstraintLayout root: a close icon, a text field inside a TextInputLayout, a send button, a
 * title and two plain views. inflate builds the view tree and hands its root to bind, which finds
 * each child by id and stops at the first missing one. After that, callers read the public fields
 * instead of repeating lookups.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final View handlerView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, so once an instance exists every field holds a view that was actually
   * found.
   */
  private BottomSheetTextInputBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView closeButton, @NonNull final TextInputEditText commentEditText,
      @NonNull final View divider, @NonNull final View handlerView,
      @NonNull final TextInputLayout inputLayout, @NonNull final MaterialButton sendButton,
      @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.commentEditText = commentEditText;
    this.divider = divider;
    this.handlerView = handlerView;
    this.inputLayout = inputLayout;
    this.sendButton = sendButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextInputBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block, leaving its id in id.
    int id;
    missingId: {
      id = R.id.closeButton;
      final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      final TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handlerView;
      final View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      final TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      final MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when every child was found.
      return new BottomSheetTextInputBinding((ConstraintLayout) rootView, closeButton,
          commentEditText, divider, handlerView, inputLayout, sendButton, titleTextView);
    }
    // Turns the numeric id into its full resource name, so the exception says which view is
    // missing instead of showing a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetTextInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view;
    // attaching is done separately below.
    final View root = inflater.inflate(R.layout.bottom_sheet_text_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }
}
