/*
 * Binds the dialog_layout_3 layout: a MaterialCardView root with a header AspectRatioImageView, a
 * message TextView, yes and no MaterialButtons and the LinearLayoutCompat holding them. inflate
 * creates the tree and delegates to bind, which resolves the five children by id in sequence. bind
 * returns a new binding only when all five are present, and throws NullPointerException naming the
 * first missing id otherwise.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLayout3Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AspectRatioImageView headerImageView;

  @NonNull
  public final TextView messageDialog;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private DialogLayout3Binding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat buttonContainer,
      @NonNull AspectRatioImageView headerImageView, @NonNull TextView messageDialog,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.headerImageView = headerImageView;
    this.messageDialog = messageDialog;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for layout params here; attachment is left to the explicit addView that
    // follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayout3Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each null result breaks out before later ids are tried. Example: with buttonContainer and
    // headerImageView present but messageDialog absent, id ends as R.id.messageDialog.
    missingId: {
      id = R.id.buttonContainer;
      // Returns null when no view beneath rootView has this id. A view of another class fails the
      // implicit cast with ClassCastException.
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      AspectRatioImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.messageDialog;
      TextView messageDialog = ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a MaterialCardView.
      return new DialogLayout3Binding((MaterialCardView) rootView, buttonContainer, headerImageView,
          messageDialog, noButton, yesButton);
    }
    // Builds the error text from the resource name, which has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
