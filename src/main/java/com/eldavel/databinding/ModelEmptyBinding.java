/*
 * Holds the views of a ConstraintLayout layout made of an action MaterialButton, two TextViews and
 * an AspectRatioImageView, plus companyContainer. bind searches the four children by id in the
 * order action button, text, image, subtitle. The first missing one ends the search with a
 * NullPointerException carrying that id's resource name. companyContainer is the root itself, so
 * it is set before any search and matches getRoot.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final MaterialButton emptyActionButton;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final TextView subtitleTextView;

  private ModelEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyContainer, @NonNull MaterialButton emptyActionButton,
      @NonNull TextView emptyTextView, @NonNull AspectRatioImageView image,
      @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.emptyActionButton = emptyActionButton;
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
  public static ModelEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and has no null check; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout companyContainer = (ConstraintLayout) rootView;

      // id is first assigned here, and every break comes after an assignment, so id always holds a
      // searched id when the throw is reached.
      id = R.id.emptyActionButton;
      MaterialButton emptyActionButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyActionButton == null) {
        break missingId;
      }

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

      return new ModelEmptyBinding((ConstraintLayout) rootView, companyContainer, emptyActionButton,
          emptyTextView, image, subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
