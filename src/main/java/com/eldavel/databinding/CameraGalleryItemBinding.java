/*
 * Binds a cell whose root is a SquareFrameLayout holding a checkbox ImageView and a
 * SquareImageView. Only bind is offered, so the caller inflates the layout and passes in the root.
 * bind looks up the two children by id and reuses the root as the image container.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eldavel.view.SquareFrameLayout;
import com.eldavel.view.SquareImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraGalleryItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final SquareImageView galleryImageView;

  /**
   * The same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final SquareFrameLayout imageContainer;

  private CameraGalleryItemBinding(@NonNull final SquareFrameLayout rootView,
      @NonNull final ImageView checkbox, @NonNull final SquareImageView galleryImageView,
      @NonNull final SquareFrameLayout imageContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.galleryImageView = galleryImageView;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGalleryItemBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block, leaving its id in id.
    int id;
    missingId: {
      id = R.id.checkbox;
      final ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.galleryImageView;
      final SquareImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. A root that is not a
      // SquareFrameLayout throws ClassCastException here.
      final SquareFrameLayout imageContainer = (SquareFrameLayout) rootView;

      return new CameraGalleryItemBinding((SquareFrameLayout) rootView, checkbox, galleryImageView,
          imageContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
