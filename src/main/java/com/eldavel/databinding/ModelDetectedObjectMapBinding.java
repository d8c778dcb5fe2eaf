/*
 * Holds references to the views of a card whose root is a MaterialCardView: date, district and
 * route TextViews, a delete ImageView, an AspectRatioImageView thumbnail and the image container.
 * bind searches for five children by id and stops at the first missing one with a
 * NullPointerException. The container needs no search because it is the root card cast to
 * MaterialCardView.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetectedObjectMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  private ModelDetectedObjectMapBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTextView, @NonNull ImageView deleteButton,
      @NonNull TextView districtTextView, @NonNull MaterialCardView imageContainer,
      @NonNull TextView routeTextView, @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.deleteButton = deleteButton;
    this.districtTextView = districtTextView;
    this.imageContainer = imageContainer;
    this.routeTextView = routeTextView;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetectedObjectMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.districtTextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      // No lookup: the root card is reused as imageContainer, so this step cannot fail on a
      // missing id, only on the cast if the root is not a MaterialCardView.
      MaterialCardView imageContainer = (MaterialCardView) rootView;

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailReportImageView;
      AspectRatioImageView thumbnailReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReportImageView == null) {
        break missingId;
      }

      // The rootView and imageContainer arguments are the same card, so changes made through
      // either field act on one view.
      return new ModelDetectedObjectMapBinding((MaterialCardView) rootView, dateTextView, deleteButton,
          districtTextView, imageContainer, routeTextView, thumbnailReportImageView);
    }
    // Only reached via a break; getResourceName turns the integer id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
