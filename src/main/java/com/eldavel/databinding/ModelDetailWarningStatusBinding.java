/*
 * Holds references to three views of a layout whose root is a LinearLayoutCompat: two
 * MaterialButtons and a TitleIconView. The constructor is private, so the static bind method is
 * the only way to create an instance. bind searches the root's descendants for each id in turn and
 * passes the results to the constructor. If any view is absent, bind stops at that one and throws
 * a NullPointerException whose message ends with the resource name of its id.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailWarningStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final TitleIconView statusActionPhotoView;

  private ModelDetailWarningStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton completeButton, @NonNull MaterialButton feedbackButton,
      @NonNull TitleIconView statusActionPhotoView) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.feedbackButton = feedbackButton;
    this.statusActionPhotoView = statusActionPhotoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailWarningStatusBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the code after the block can report exactly which
    // view was missing.
    int id;
    missingId: {
      id = R.id.completeButton;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.statusActionPhotoView;
      TitleIconView statusActionPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (statusActionPhotoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of another type throws ClassCastException
      // here even when all children were found.
      return new ModelDetailWarningStatusBinding((LinearLayoutCompat) rootView, completeButton,
          feedbackButton, statusActionPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
