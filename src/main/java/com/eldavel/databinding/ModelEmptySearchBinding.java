/*
 * Holds three views of a ConstraintLayout layout: two TextViews and an AspectRatioImageView. bind
 * searches for them by id in the order emptyTextView, image, subtitleTextView. The first one that
 * is not found stops the search with a NullPointerException naming its resource. Every field
 * except the root comes from a search, so each of those searches can fail.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final TextView subtitleTextView;

  private ModelEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull AspectRatioImageView image,
      @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.image = image;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelEmptySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor to the throw, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ModelEmptySearchBinding((ConstraintLayout) rootView, emptyTextView, image,
          subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
