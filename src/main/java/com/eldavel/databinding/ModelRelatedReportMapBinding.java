/*
 * Binds a related-report map card with a MaterialCardView root. It exposes a category code, a
 * nested category card, date and section text, a progress bar and an AspectRatioImageView. The
 * private constructor leaves bind as the only factory. bind looks up six children in turn and
 * throws on the first absent one. instructionMapContainer is not looked up: it is the root itself.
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

public final class ModelRelatedReportMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryCode;

  /**
   * A separate card nested inside the root, found by id. Unlike instructionMapContainer, it is not
   * the root.
   */
  @NonNull
  public final MaterialCardView categoryContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final MaterialCardView instructionMapContainer;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  /**
   * categoryContainer and instructionMapContainer share the MaterialCardView type. Swapping them
   * in the call still compiles but confuses the nested card with the root, so the argument order
   * in bind must follow this signature.
   */
  private ModelRelatedReportMapBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryCode, @NonNull MaterialCardView categoryContainer,
      @NonNull TextView dateTextView, @NonNull ProgressBar imageProgressBar,
      @NonNull MaterialCardView instructionMapContainer, @NonNull TextView sectionTextView,
      @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.categoryCode = categoryCode;
    this.categoryContainer = categoryContainer;
    this.dateTextView = dateTextView;
    this.imageProgressBar = imageProgressBar;
    this.instructionMapContainer = instructionMapContainer;
    this.sectionTextView = sectionTextView;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root must be a MaterialCardView. The lookup order decides which id the error names when
   * several children are missing.
   */
  @NonNull
  public static ModelRelatedReportMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.categoryCode;
      TextView categoryCode = ViewBindings.findChildViewById(rootView, id);
      if (categoryCode == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      MaterialCardView categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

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

      // This cast precedes the sectionTextView and thumbnailReportImageView lookups. A root of
      // another type throws ClassCastException before those two are checked.
      MaterialCardView instructionMapContainer = (MaterialCardView) rootView;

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

      return new ModelRelatedReportMapBinding((MaterialCardView) rootView, categoryCode,
          categoryContainer, dateTextView, imageProgressBar, instructionMapContainer,
          sectionTextView, thumbnailReportImageView);
    }
    // id still holds the first child that was not found; getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
