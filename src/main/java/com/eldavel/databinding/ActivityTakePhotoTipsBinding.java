/*
 * Binds the activity_take_photo_tips layout, rooted in a ConstraintLayout, to a guideline, a
 * CircleIndicator3, a title text view, a ViewPager2 and a button. Both inflate overloads inflate
 * the layout detached, attach it only on request and hand it to bind, which builds the instance
 * once all five IDs resolve. The binding only holds references; connecting the indicator to the
 * pager is not done here.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTakePhotoTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final MaterialButton viewReportButton;

  private ActivityTakePhotoTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull CircleIndicator3 indicator, @NonNull TextView title,
      @NonNull ViewPager2 viewPage, @NonNull MaterialButton viewReportButton) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.indicator = indicator;
    this.title = title;
    this.viewPage = viewPage;
    this.viewReportButton = viewReportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while a non-null parent still gives layout
    // parameters; attachToParent may be true only with a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_take_photo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id first, so a break reports the first absent view: with
    // guideline10 found but no indicator, id remains R.id.indicator and title, viewPage and the
    // button are never searched.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The cast expects the library's CircleIndicator3 at this ID; any other view class there
      // raises ClassCastException rather than the missing-ID error.
      CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.viewReportButton;
      MaterialButton viewReportButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewReportButton == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root of another class
      // passes every check and then fails with ClassCastException.
      return new ActivityTakePhotoTipsBinding((ConstraintLayout) rootView, guideline10, indicator,
          title, viewPage, viewReportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
