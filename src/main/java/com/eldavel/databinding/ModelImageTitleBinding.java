/*
 * Binds an image tile with a title: a ConstraintLayout root holding a MaterialCardView container,
 * a preview ProgressBar, a title TextView and an AspectRatioImageView. bind runs four lookups in
 * field order, recording each id before its lookup. The first null breaks out, and the recorded id
 * is turned into a resource name for the thrown NullPointerException. Here imageContainer is a
 * child found by id, not the root, so all four view fields are looked up separately.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelImageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ProgressBar imagePreviewProgressBar;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final AspectRatioImageView mapImage;

  private ModelImageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView imageContainer, @NonNull ProgressBar imagePreviewProgressBar,
      @NonNull TextView imageTitle, @NonNull AspectRatioImageView mapImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imagePreviewProgressBar = imagePreviewProgressBar;
    this.imageTitle = imageTitle;
    this.mapImage = mapImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelImageTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a missing imageTitle, the third check, yields
      // a message with its name even if mapImage is also missing.
      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imagePreviewProgressBar;
      ProgressBar imagePreviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewProgressBar == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.mapImage;
      AspectRatioImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type surfaces as ClassCastException only after all
      // four children have been found.
      return new ModelImageTitleBinding((ConstraintLayout) rootView, imageContainer,
          imagePreviewProgressBar, imageTitle, mapImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
