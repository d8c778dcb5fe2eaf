/*
 * Binds a square remote-image tile: a SquareFrameLayout root holding a delete ImageView and a
 * SquareImageView. bind looks for the delete image first, then casts the root to serve as
 * imageContainer, then looks for the image view. Any missing child stops the sequence and raises a
 * NullPointerException with that child's resource name. Its fields and lookup order match
 * ModelImageReportBinding in the same package.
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

public final class ModelImageRemoteBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  /**
   * The root itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final SquareFrameLayout imageContainer;

  @NonNull
  public final SquareImageView imageReportImageView;

  private ModelImageRemoteBinding(@NonNull SquareFrameLayout rootView,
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
  public static ModelImageRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of the wrong type is reported as
      // ClassCastException only if deleteImage was found, and that happens before
      // imageReportImageView is checked.
      SquareFrameLayout imageContainer = (SquareFrameLayout) rootView;

      id = R.id.imageReportImageView;
      SquareImageView imageReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageReportImageView == null) {
        break missingId;
      }

      return new ModelImageRemoteBinding((SquareFrameLayout) rootView, deleteImage, imageContainer,
          imageReportImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
