/*
 * Holds the views of a feedback entry laid out in a ConstraintLayout: an audio MaterialButton, a
 * MaterialLetterIcon, an ImageView named viewHistory and four TextViews for date, rating notes,
 * title and user name. bind searches for all seven children by id in declaration order and passes
 * them to the private constructor. The first child not found ends the search with a
 * NullPointerException whose message is the fixed prefix followed by that id's resource name.
 * getRoot returns the ConstraintLayout given to bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelFeedbackViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton audioButton;

  @NonNull
  public final TextView dateTextView;

  /**
   * The field is of the MaterialLetterIcon type from the com.github.ivbaranov.mli package, not an
   * ImageView.
   */
  @NonNull
  public final MaterialLetterIcon ratingImageView;

  @NonNull
  public final TextView ratingNotes;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ImageView viewHistory;

  private ModelFeedbackViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton audioButton, @NonNull TextView dateTextView,
      @NonNull MaterialLetterIcon ratingImageView, @NonNull TextView ratingNotes,
      @NonNull TextView titleTextView, @NonNull TextView userNameTextView,
      @NonNull ImageView viewHistory) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.dateTextView = dateTextView;
    this.ratingImageView = ratingImageView;
    this.ratingNotes = ratingNotes;
    this.titleTextView = titleTextView;
    this.userNameTextView = userNameTextView;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFeedbackViewerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit: any break skips the rest and goes to the throw after the
    // block.
    missingId: {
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
      // The generic lookup returns whatever type the variable asks for; a view with this id that
      // is not a MaterialLetterIcon causes a ClassCastException instead of the missing-view error.
      MaterialLetterIcon ratingImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingImageView == null) {
        break missingId;
      }

      id = R.id.ratingNotes;
      TextView ratingNotes = ViewBindings.findChildViewById(rootView, id);
      if (ratingNotes == null) {
        break missingId;
      }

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

      id = R.id.viewHistory;
      ImageView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      return new ModelFeedbackViewerBinding((ConstraintLayout) rootView, audioButton, dateTextView,
          ratingImageView, ratingNotes, titleTextView, userNameTextView, viewHistory);
    }
    // For example, if everything up to ratingNotes is found but titleTextView is not, id is
    // R.id.titleTextView, userNameTextView and viewHistory are skipped, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
