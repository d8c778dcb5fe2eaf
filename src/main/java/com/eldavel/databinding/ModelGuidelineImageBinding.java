/*
 * Binds a guideline image card whose MaterialCardView root contains one AspectRatioImageView. bind
 * finds that image by id, then reuses the root itself as imageContainer, so getRoot and
 * imageContainer refer to the same card.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelGuidelineImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AspectRatioImageView guidelineImage;

  @NonNull
  public final MaterialCardView imageContainer;

  private ModelGuidelineImageBinding(@NonNull MaterialCardView rootView,
      @NonNull AspectRatioImageView guidelineImage, @NonNull MaterialCardView imageContainer) {
    this.rootView = rootView;
    this.guidelineImage = guidelineImage;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGuidelineImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.guidelineImage;
      // This is the only lookup; a null result leaves id holding R.id.guidelineImage for the error
      // message.
      AspectRatioImageView guidelineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImage == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type throws ClassCastException only
      // once the image child has been found.
      MaterialCardView imageContainer = (MaterialCardView) rootView;

      return new ModelGuidelineImageBinding((MaterialCardView) rootView, guidelineImage,
          imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
