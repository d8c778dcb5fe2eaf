/*
 * Binds a related-report card layout whose root is a MaterialCardView, exposing two text views, a
 * progress bar and an AspectRatioImageView found beneath it. bind is the only factory because the
 * constructor is private. It fails with a NullPointerException naming the first child it cannot
 * find; otherwise it casts the root and builds the instance. getRoot returns that root, and
 * relatedReportContainer refers to it too.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelRelatedReportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  /**
   * The same object as rootView. It is filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final MaterialCardView relatedReportContainer;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  private ModelRelatedReportBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTextView, @NonNull ProgressBar imageProgressBar,
      @NonNull MaterialCardView relatedReportContainer, @NonNull TextView sectionTextView,
      @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.imageProgressBar = imageProgressBar;
    this.relatedReportContainer = relatedReportContainer;
    this.sectionTextView = sectionTextView;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root must be a MaterialCardView. Children are checked in this order: dateTextView,
   * imageProgressBar, sectionTextView, thumbnailReportImageView.
   */
  @NonNull
  public static ModelRelatedReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      // The cast precedes the last two lookups. A root of another type throws ClassCastException
      // before sectionTextView or thumbnailReportImageView is checked.
      MaterialCardView relatedReportContainer = (MaterialCardView) rootView;

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailReportImageView;
      AspectRatioImageView thumbnailReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReportImageView == null) {
        break missingId;
      }

      return new ModelRelatedReportBinding((MaterialCardView) rootView, dateTextView,
          imageProgressBar, relatedReportContainer, sectionTextView, thumbnailReportImageView);
    }
    // Every break comes after an assignment to id, so id names the child that failed.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
