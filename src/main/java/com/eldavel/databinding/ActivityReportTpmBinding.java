/*
 * Binds the activity_report_tpm layout's eight views to typed fields, among them a ViewPager2, a
 * CircleIndicator3 and three buttons. Both inflate methods end in bind. bind searches under the
 * root for each view in declaration order and throws NullPointerException naming the first one
 * that is absent. Otherwise it passes all of them to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it to that type when building the instance.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportTpmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat buttonContainer;

  public final MaterialButton continueButton;

  /**
   * Kept as a field like the visible views, so bind requires it too; if it is removed from the
   * layout, bind throws.
   */
  public final Guideline guideline10;

  public final CircleIndicator3 indicator;

  public final MaterialButton seeGuidelineButton;

  public final TextView title;

  public final ViewPager2 viewPage;

  public final MaterialButton viewPlanButton;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityReportTpmBinding(ConstraintLayout rootView,
      LinearLayoutCompat buttonContainer, MaterialButton continueButton,
      Guideline guideline10, CircleIndicator3 indicator,
      MaterialButton seeGuidelineButton, TextView title,
      ViewPager2 viewPage, MaterialButton viewPlanButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueButton = continueButton;
    this.guideline10 = guideline10;
    this.indicator = indicator;
    this.seeGuidelineButton = seeGuidelineButton;
    this.title = title;
    this.viewPage = viewPage;
    this.viewPlanButton = viewPlanButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching.
   */
  public static ActivityReportTpmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportTpmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's own root; the parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_report_tpm, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportTpmBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set. For
    // example, a missing indicator leaves id at R.id.indicator, and seeGuidelineButton, title,
    // viewPage and viewPlanButton are never searched.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.seeGuidelineButton;
      MaterialButton seeGuidelineButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (seeGuidelineButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewPlanButton;
      MaterialButton viewPlanButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewPlanButton == null) {
        break missingId;
      }

      // Every local here is non-null, since each null case has already broken out of the block.
      return new ActivityReportTpmBinding((ConstraintLayout) rootView, buttonContainer,
          continueButton, guideline10, indicator, seeGuidelineButton, title, viewPage,
          viewPlanButton);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
