/*
 * Binds a periodic photo tile: a report image with a progress bar for its thumbnail, a section
 * label and a floating edit button on a ConstraintLayout root. That root is also exposed as
 * claimContainer. bind casts the root first and then finds four children in order. A missing child
 * stops binding with a NullPointerException naming its id, and a root of the wrong type fails at
 * the first step with ClassCastException.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelPeriodicPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout claimContainer;

  @NonNull
  public final FloatingActionButton editButton;

  @NonNull
  public final AspectRatioImageView imageReportImageView;

  @NonNull
  public final TextView sectionTextView;

  /**
   * A ProgressBar tied to the thumbnail; this holder only exposes it, and showing or hiding it is
   * left to callers.
   */
  @NonNull
  public final ProgressBar thumbnailProgressBar;

  private ModelPeriodicPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout claimContainer, @NonNull FloatingActionButton editButton,
      @NonNull AspectRatioImageView imageReportImageView, @NonNull TextView sectionTextView,
      @NonNull ProgressBar thumbnailProgressBar) {
    this.rootView = rootView;
    this.claimContainer = claimContainer;
    this.editButton = editButton;
    this.imageReportImageView = imageReportImageView;
    this.sectionTextView = sectionTextView;
    this.thumbnailProgressBar = thumbnailProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPeriodicPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first set, which is allowed because no break can occur until
      // after the editButton id is assigned; every path reaching the throw has a value in id.
      ConstraintLayout claimContainer = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a missing editButton reports R.id.editButton and
      // the three later lookups are skipped.
      id = R.id.editButton;
      FloatingActionButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.imageReportImageView;
      AspectRatioImageView imageReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageReportImageView == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailProgressBar;
      ProgressBar thumbnailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProgressBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and claimContainer, so both fields refer to one
      // view.
      return new ModelPeriodicPhotoBinding((ConstraintLayout) rootView, claimContainer, editButton,
          imageReportImageView, sectionTextView, thumbnailProgressBar);
    }
    // Only a break reaches this point; successful binding always returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
