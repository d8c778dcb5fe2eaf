/*
 * Binds a thumbnail made of a FrameLayout root, an AspectRatioImageView and a ProgressBar. bind
 * finds the image view, then the progress bar, and only after both are present casts the root and
 * builds the binding. The first absent child ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView imageReportImageView;

  @NonNull
  public final ProgressBar thumbnailProgressBar;

  private ModelImageThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioImageView imageReportImageView,
      @NonNull ProgressBar thumbnailProgressBar) {
    this.rootView = rootView;
    this.imageReportImageView = imageReportImageView;
    this.thumbnailProgressBar = thumbnailProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelImageThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image is looked up before the progress bar, so when both are missing the error names
      // imageReportImageView.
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

      // The root is cast only once both children exist, so a root that is not a FrameLayout is
      // detected last, as a ClassCastException.
      return new ModelImageThumbnailBinding((FrameLayout) rootView, imageReportImageView,
          thumbnailProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
