/*
 * Binds the activity_success_submit_report layout, rooted in a ConstraintLayout, to a close image,
 * a guideline, two text views and a button. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass it to bind. bind returns an instance only when all
 * five IDs resolve, and otherwise throws, naming the first one missing.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuccessSubmitReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Even this Guideline, which only positions other views, is required: removing it from the
   * layout makes bind throw although no visible view is missing.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialButton viewReportButton;

  private ActivitySuccessSubmitReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Guideline guideline7, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull MaterialButton viewReportButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.guideline7 = guideline7;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewReportButton = viewReportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessSubmitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessSubmitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so a non-null parent only lends layout parameters;
    // attachToParent may be true only with a non-null parent, as addView is then called on it.
    View root = inflater.inflate(R.layout.activity_success_submit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessSubmitReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found: with
    // closeButton present but no guideline, id stays R.id.guideline7 and the later three views are
    // not searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.viewReportButton;
      MaterialButton viewReportButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewReportButton == null) {
        break missingId;
      }

      return new ActivitySuccessSubmitReportBinding((ConstraintLayout) rootView, closeButton,
          guideline7, textView3, textView4, viewReportButton);
    }
    // getResourceName yields the full package:type/entry form, so in that example the message ends
    // in ":id/guideline7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
