/*
 * Binds one claim row: a ConstraintLayout holding amount, category, date and user name texts, a
 * delete icon, an AspectRatioImageView for an image and a ProgressBar for its thumbnail. bind
 * checks six children under the given row in a fixed order and stops at the first missing one,
 * throwing with its resource name. Otherwise it builds a binding of final references.
 * claimContainer and getRoot both yield the row.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelClaimItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final ConstraintLayout claimContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView deleteButton;

  /**
   * This field is declared as AspectRatioImageView, so the layout must use that class for this id.
   * Any other view type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView imageReportImageView;

  @NonNull
  public final ProgressBar thumbnailProgressBar;

  @NonNull
  public final TextView userNameView;

  private ModelClaimItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountView,
      @NonNull TextView categoryView, @NonNull ConstraintLayout claimContainer,
      @NonNull TextView dateTextView, @NonNull ImageView deleteButton,
      @NonNull AspectRatioImageView imageReportImageView, @NonNull ProgressBar thumbnailProgressBar,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.categoryView = categoryView;
    this.claimContainer = claimContainer;
    this.dateTextView = dateTextView;
    this.deleteButton = deleteButton;
    this.imageReportImageView = imageReportImageView;
    this.thumbnailProgressBar = thumbnailProgressBar;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelClaimItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Each break leaves the block with id set to the failed lookup. Falling through to the return
    // is the only exit that skips the exception.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // claimContainer is the root cast to ConstraintLayout, placed between lookups. When
      // amountView or categoryView is missing, the error path runs before this cast, so a wrong
      // root type shows up only once both of them exist.
      ConstraintLayout claimContainer = (ConstraintLayout) rootView;

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageReportImageView;
      AspectRatioImageView imageReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageReportImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailProgressBar;
      ProgressBar thumbnailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProgressBar == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new ModelClaimItemBinding((ConstraintLayout) rootView, amountView, categoryView,
          claimContainer, dateTextView, deleteButton, imageReportImageView, thumbnailProgressBar,
          userNameView);
    }
    // With amount, category, date and delete found but no image view, id is
    // R.id.imageReportImageView, and the message names <package>:id/imageReportImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
