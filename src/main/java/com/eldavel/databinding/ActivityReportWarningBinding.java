/*
 * Binds the activity_report_warning layout to typed fields: two guidelines, an image, three text
 * views, and review and upload buttons. Callers reach it through the inflate methods or by calling
 * bind on an existing root. bind searches for the eight views in a fixed order and throws
 * NullPointerException with the resource name of the first one that is absent. Only after that
 * does it build the instance, casting the root to ConstraintLayout.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportWarningBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so each must exist in the layout for bind to
   * succeed.
   */
  public final Guideline guideline10;

  public final Guideline guideline11;

  public final ImageView imageView5;

  public final MaterialButton reviewButton;

  public final TextView textView;

  public final TextView textView2;

  public final TextView title;

  public final MaterialButton uploadButton;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityReportWarningBinding(ConstraintLayout rootView,
      Guideline guideline10, Guideline guideline11, ImageView imageView5,
      MaterialButton reviewButton, TextView textView, TextView textView2,
      TextView title, MaterialButton uploadButton) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.imageView5 = imageView5;
    this.reviewButton = reviewButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.title = title;
    this.uploadButton = uploadButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportWarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root instead of the parent, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_report_warning, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportWarningBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each failed check breaks with id naming that view. If guideline11 is missing, id is
    // R.id.guideline11 and imageView5 and every later view are skipped.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      MaterialButton reviewButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root that is not a ConstraintLayout
      // fails only here.
      return new ActivityReportWarningBinding((ConstraintLayout) rootView, guideline10, guideline11,
          imageView5, reviewButton, textView, textView2, title, uploadButton);
    }
    // The message is the fixed prefix followed by whatever getResourceName returns for the id left
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
