/*
 * Holds references to the views of a row laid out in a ConstraintLayout: TextViews for date,
 * district and route, an ImageView delete button, an AspectRatioImageView thumbnail and the
 * container. bind finds the children by id in a fixed order and hands them to the private
 * constructor. The first id that yields null aborts with a NullPointerException naming that id's
 * resource. The container field is filled from the root itself, not by a search.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetectedObjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  private ModelDetectedObjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull ImageView deleteButton,
      @NonNull TextView districtTextView, @NonNull ConstraintLayout imageContainer,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetectedObjectListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping the remaining
    // searches and the constructor.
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

      // The root view doubles as imageContainer, so it needs no search or null check and does not
      // change id; imageContainer and getRoot() return the same object.
      ConstraintLayout imageContainer = (ConstraintLayout) rootView;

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

      return new ModelDetectedObjectListBinding((ConstraintLayout) rootView, dateTextView,
          deleteButton, districtTextView, imageContainer, routeTextView, thumbnailReportImageView);
    }
    // For example, if the row has no districtTextView, id is R.id.districtTextView at the break,
    // routeTextView and the thumbnail are never searched, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
