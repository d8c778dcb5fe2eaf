/*
 * Binds a ConstraintLayout that acts as a button row with two images and two text lines. bind
 * finds iconImageView and navIcon, sets seeSpecButton to the root itself, then finds
 * subtitleTextView and titleTextView. It throws a NullPointerException that names the first absent
 * child. A click listener or state set on seeSpecButton therefore lands on the same view that
 * getRoot returns.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelWarningSpecButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView navIcon;

  /**
   * Not looked up: bind assigns the root, so this is the root layout under another name.
   */
  @NonNull
  public final ConstraintLayout seeSpecButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ModelWarningSpecButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull ImageView navIcon,
      @NonNull ConstraintLayout seeSpecButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.navIcon = navIcon;
    this.seeSpecButton = seeSpecButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWarningSpecButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: when both images are found but subtitleTextView is not, the root cast for
    // seeSpecButton has already run, id holds R.id.subtitleTextView, and titleTextView is never
    // searched.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navIcon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so a root of the wrong type with both images
      // present fails here with ClassCastException, before the text views are checked.
      ConstraintLayout seeSpecButton = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModelWarningSpecButtonBinding((ConstraintLayout) rootView, iconImageView, navIcon,
          seeSpecButton, subtitleTextView, titleTextView);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
