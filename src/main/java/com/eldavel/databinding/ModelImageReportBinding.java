/*
 * Binds a square report-image tile with a delete icon over a SquareImageView, both inside a
 * SquareFrameLayout root. bind checks deleteImage, casts the root for imageContainer, then checks
 * imageReportImageView. On success the binding's getRoot and imageContainer are the same object;
 * on failure a NullPointerException names the first absent id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldavel.view.SquareFrameLayout;
import com.eldavel.view.SquareImageView;
import com.rutin.ypm.R;

public final class ModelImageReportBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final SquareFrameLayout imageContainer;

  @NonNull
  public final SquareImageView imageReportImageView;

  private ModelImageReportBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView deleteImage, @NonNull SquareFrameLayout imageContainer,
      @NonNull SquareImageView imageReportImageView) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.imageContainer = imageContainer;
    this.imageReportImageView = imageReportImageView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelImageReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both children are missing, the message names deleteImage, since it is checked first and
      // the break skips the second lookup.
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a SquareFrameLayout, before the image
      // child is looked up.
      SquareFrameLayout imageContainer = (SquareFrameLayout) rootView;

      id = R.id.imageReportImageView;
      SquareImageView imageReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageReportImageView == null) {
        break missingId;
      }

      return new ModelImageReportBinding((SquareFrameLayout) rootView, deleteImage, imageContainer,
          imageReportImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
