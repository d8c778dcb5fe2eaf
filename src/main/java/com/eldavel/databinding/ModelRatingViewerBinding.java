/*
 * Binds an inflated rating-viewer layout, giving typed access to its buttons, text views and image
 * under a ConstraintLayout root. A private constructor means bind is the only factory. bind
 * resolves the children one by one, aborts with a NullPointerException naming the first absent id,
 * and otherwise builds the instance. The root is stored twice: once as rootView for getRoot, and
 * again as ratingViewContainer.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ModelRatingViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton amaranButton;

  @NonNull
  public final MaterialButton audioButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView ratingImageView;

  @NonNull
  public final TextView ratingNotes;

  /**
   * Always the same object as rootView. bind casts the root to get it instead of searching for it
   * among the children.
   */
  @NonNull
  public final ConstraintLayout ratingViewContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Five TextView parameters sit next to each other here. A call that passes them in a different
   * order still compiles but wires the wrong views, so the argument order at the return in bind
   * must follow this signature.
   */
  private ModelRatingViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton amaranButton, @NonNull MaterialButton audioButton,
      @NonNull TextView dateTextView, @NonNull ImageView ratingImageView,
      @NonNull TextView ratingNotes, @NonNull ConstraintLayout ratingViewContainer,
      @NonNull TextView titleTextView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.amaranButton = amaranButton;
    this.audioButton = audioButton;
    this.dateTextView = dateTextView;
    this.ratingImageView = ratingImageView;
    this.ratingNotes = ratingNotes;
    this.ratingViewContainer = ratingViewContainer;
    this.titleTextView = titleTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The lookup order fixes which id the error reports when
   * several children are missing.
   */
  @NonNull
  public static ModelRatingViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.amaranButton;
      MaterialButton amaranButton = ViewBindings.findChildViewById(rootView, id);
      if (amaranButton == null) {
        break missingId;
      }

      id = R.id.audioButton;
      MaterialButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.ratingImageView;
      ImageView ratingImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingImageView == null) {
        break missingId;
      }

      id = R.id.ratingNotes;
      TextView ratingNotes = ViewBindings.findChildViewById(rootView, id);
      if (ratingNotes == null) {
        break missingId;
      }

      // This cast runs before titleTextView and userNameTextView are checked. A root of another
      // type therefore throws ClassCastException even if those two children are also missing.
      ConstraintLayout ratingViewContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new ModelRatingViewerBinding((ConstraintLayout) rootView, amaranButton, audioButton,
          dateTextView, ratingImageView, ratingNotes, ratingViewContainer, titleTextView,
          userNameTextView);
    }
    // id still holds the child that failed. getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
