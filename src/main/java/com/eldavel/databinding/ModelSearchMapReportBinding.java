/*
 * Binds a search map report card, rooted in a MaterialCardView, to twelve typed fields. bind looks
 * up eleven children by id, in alphabetical order of their names, and uses the root card itself as
 * relatedReportContainer. Any id it cannot find stops the sequence with a NullPointerException
 * carrying that id's resource name. Otherwise the views go to the private constructor, whose final
 * fields keep them for the life of the binding.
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

public final class ModelSearchMapReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextView monthTextView;

  /**
   * Looked up by id, unlike relatedReportContainer, which is the root card itself.
   */
  @NonNull
  public final MaterialCardView ratingContainer;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final MaterialCardView relatedReportContainer;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  private ModelSearchMapReportBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryTextView, @NonNull TextView dateTextView,
      @NonNull ProgressBar imageProgressBar, @NonNull TextView monthTextView,
      @NonNull MaterialCardView ratingContainer, @NonNull MaterialCardView relatedReportContainer,
      @NonNull TextView reportName, @NonNull TextView routeTextView,
      @NonNull TextView sectionTextView, @NonNull TextView statusTextView,
      @NonNull TextView subTitleTextView, @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.dateTextView = dateTextView;
    this.imageProgressBar = imageProgressBar;
    this.monthTextView = monthTextView;
    this.ratingContainer = ratingContainer;
    this.relatedReportContainer = relatedReportContainer;
    this.reportName = reportName;
    this.routeTextView = routeTextView;
    this.sectionTextView = sectionTextView;
    this.statusTextView = statusTextView;
    this.subTitleTextView = subTitleTextView;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MaterialCardView. Five lookups run before the root is cast for
   * relatedReportContainer, so if they all succeed on a root of another class, bind throws
   * ClassCastException there and never reaches the later ids.
   */
  @NonNull
  public static ModelSearchMapReportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      // Declared as ProgressBar, so any ProgressBar subclass at this id is accepted; a view of an
      // unrelated class throws ClassCastException on assignment.
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      MaterialCardView ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // Skips setting id because the root cannot be missing. id still holds R.id.ratingContainer,
      // but the next step overwrites it before any further break.
      MaterialCardView relatedReportContainer = (MaterialCardView) rootView;

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailReportImageView;
      // Last of the eleven lookups; if it succeeds, every field has a non-null view.
      AspectRatioImageView thumbnailReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReportImageView == null) {
        break missingId;
      }

      return new ModelSearchMapReportBinding((MaterialCardView) rootView, categoryTextView,
          dateTextView, imageProgressBar, monthTextView, ratingContainer, relatedReportContainer,
          reportName, routeTextView, sectionTextView, statusTextView, subTitleTextView,
          thumbnailReportImageView);
    }
    // Example: with routeTextView absent, categoryTextView through reportName pass, id equals
    // R.id.routeTextView, and the thrown message is the fixed prefix joined by concat to that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
