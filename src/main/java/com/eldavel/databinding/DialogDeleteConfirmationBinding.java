/*
 * Binds the dialog_delete_confirmation layout: a MaterialCardView root holding a header image,
 * title and message texts, yes and no buttons, a button container and two divider views. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up the eight
 * children by id in a fixed order and throws on the first one it cannot find. The private
 * constructor sets the public final fields once, and the root card is reached only through
 * getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ImageView dcHeaderImageView;

  @NonNull
  public final TextView dcMessageDialog;

  @NonNull
  public final MaterialButton dcNoButton;

  @NonNull
  public final TextView dcTitleDialog;

  @NonNull
  public final MaterialButton dcYesButton;

  @NonNull
  public final View divider;

  /**
   * Private, so bind is the only path that builds an instance, and all nine references are checked
   * before it is called.
   */
  private DialogDeleteConfirmationBinding(@NonNull final MaterialCardView rootView,
      @NonNull final LinearLayoutCompat buttonContainer, @NonNull final View buttonDivider,
      @NonNull final ImageView dcHeaderImageView, @NonNull final TextView dcMessageDialog,
      @NonNull final MaterialButton dcNoButton, @NonNull final TextView dcTitleDialog,
      @NonNull final MaterialButton dcYesButton, @NonNull final View divider) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.dcHeaderImageView = dcHeaderImageView;
    this.dcMessageDialog = dcMessageDialog;
    this.dcNoButton = dcNoButton;
    this.dcTitleDialog = dcTitleDialog;
    this.dcYesButton = dcYesButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmationBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block, leaving its id in id.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      // The found view is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of being skipped.
      final LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      final View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.dcHeaderImageView;
      final ImageView dcHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (dcHeaderImageView == null) {
        break missingId;
      }

      id = R.id.dcMessageDialog;
      final TextView dcMessageDialog = ViewBindings.findChildViewById(rootView, id);
      if (dcMessageDialog == null) {
        break missingId;
      }

      id = R.id.dcNoButton;
      final MaterialButton dcNoButton = ViewBindings.findChildViewById(rootView, id);
      if (dcNoButton == null) {
        break missingId;
      }

      id = R.id.dcTitleDialog;
      final TextView dcTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dcTitleDialog == null) {
        break missingId;
      }

      id = R.id.dcYesButton;
      final MaterialButton dcYesButton = ViewBindings.findChildViewById(rootView, id);
      if (dcYesButton == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails this cast after all
      // children were found.
      return new DialogDeleteConfirmationBinding((MaterialCardView) rootView, buttonContainer,
          buttonDivider, dcHeaderImageView, dcMessageDialog, dcNoButton, dcTitleDialog, dcYesButton,
          divider);
    }
    // Reports the id of the first missing view as its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is a separate step below.
    final View root = inflater.inflate(R.layout.dialog_delete_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup can leave the root already inside parent.
    return bind(root);
  }
}
