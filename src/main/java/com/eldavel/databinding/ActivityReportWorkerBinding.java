/*
 * Binds the activity_report_worker layout's nine views to typed fields, among them an
 * AspectRatioImageView, a Chip, an ImageView and a save button. Both inflate methods inflate the
 * layout and end in bind, and callers may also call bind directly on a root they already have.
 * bind looks the views up under the root one at a time and stops at the first missing one with a
 * NullPointerException naming it. When all are found, it casts the root to ConstraintLayout and
 * passes everything to the private constructor.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportWorkerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final LinearLayoutCompat buttonContainer;

  public final TextView numberWorkerView;

  public final Chip retakeChip;

  public final MaterialButton saveButton;

  public final ImageView takePicture;

  public final TextView textView11;

  public final Toolbar toolbar;

  /**
   * Typed as the app's own AspectRatioImageView, so the cast in bind fails with ClassCastException
   * if the layout puts a different view class under this id.
   */
  public final AspectRatioImageView workerImageView;

  /**
   * Private, so instances come only from bind with all nine views present.
   */
  private ActivityReportWorkerBinding(ConstraintLayout rootView,
      AppBarLayout appBar, LinearLayoutCompat buttonContainer,
      TextView numberWorkerView, Chip retakeChip,
      MaterialButton saveButton, ImageView takePicture,
      TextView textView11, Toolbar toolbar,
      AspectRatioImageView workerImageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContainer = buttonContainer;
    this.numberWorkerView = numberWorkerView;
    this.retakeChip = retakeChip;
    this.saveButton = saveButton;
    this.takePicture = takePicture;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.workerImageView = workerImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root wherever it
   * needs.
   */
  public static ActivityReportWorkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportWorkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_report_worker, parent, false);
    // Attaching is done by hand and needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportWorkerBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Views are checked in field order, and each check leaves id set to the view just searched.
    // Example: with appBar and buttonContainer found but numberWorkerView absent, the message
    // names numberWorkerView and retakeChip through workerImageView are never looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.numberWorkerView;
      TextView numberWorkerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberWorkerView == null) {
        break missingId;
      }

      id = R.id.retakeChip;
      Chip retakeChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (retakeChip == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageView takePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workerImageView;
      AspectRatioImageView workerImageView = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (workerImageView == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null.
      return new ActivityReportWorkerBinding((ConstraintLayout) rootView, appBar, buttonContainer,
          numberWorkerView, retakeChip, saveButton, takePicture, textView11, toolbar,
          workerImageView);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
