/*
 * Binds an upload status row: a ConstraintLayout root with an image, a guideline, a status text
 * and a progress bar. bind takes container from the root itself, then looks up the four children
 * in order. It throws a NullPointerException naming the first one missing. On success, container
 * and getRoot return the same layout.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class UploadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fileTypeImageView;

  /**
   * A ConstraintLayout helper that positions other views; bind still requires it to be present
   * like any visible child.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView statusTextView;

  /**
   * Required like the others; bind fails if the layout lacks this id.
   */
  @NonNull
  public final ProgressBar uploadProgressBar;

  private UploadProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView fileTypeImageView,
      @NonNull Guideline guideline7, @NonNull TextView statusTextView,
      @NonNull ProgressBar uploadProgressBar) {
    this.rootView = rootView;
    this.container = container;
    this.fileTypeImageView = fileTypeImageView;
    this.guideline7 = guideline7;
    this.statusTextView = statusTextView;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before id has a value and cannot break, which the labelled block needs because the
      // code after it reads id; a root of another type throws ClassCastException here, before any
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      // Example: if fileTypeImageView exists but guideline7 does not, id equals R.id.guideline7 at
      // the break, and statusTextView and uploadProgressBar are not searched.
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object already held in container.
      return new UploadProgressLayoutBinding((ConstraintLayout) rootView, container,
          fileTypeImageView, guideline7, statusTextView, uploadProgressBar);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
