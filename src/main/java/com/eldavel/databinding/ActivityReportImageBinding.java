/*
 * Inflates the activity_report_image layout and wraps its root ConstraintLayout plus eight
 * required child views, among them a floating add button, a progress bar and an EpoxyRecyclerView,
 * in final fields. The inflate overloads funnel into bind, which looks each id up in a fixed order
 * and builds the instance only when none is missing. Callers read the public fields directly and
 * use getRoot for the view to place on screen.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only inflate and bind can create an instance, so every field is checked non-null before
 * construction.
 */
public final class ActivityReportImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final MaterialProgressBar imageReportProgressBar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final EpoxyRecyclerView reportImageRecyclerView;

  @NonNull
  public final MaterialButton tipsChips;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addImage, @NonNull AppBarLayout appBar,
      @NonNull TextView badgeTextView, @NonNull MaterialProgressBar imageReportProgressBar,
      @NonNull MaterialButton nextButton, @NonNull EpoxyRecyclerView reportImageRecyclerView,
      @NonNull MaterialButton tipsChips, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.appBar = appBar;
    this.badgeTextView = badgeTextView;
    this.imageReportProgressBar = imageReportProgressBar;
    this.nextButton = nextButton;
    this.reportImageRecyclerView = reportImageRecyclerView;
    this.tipsChips = tipsChips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument-free overload above passes a null parent and false, which skips both
   * layout-param generation and attaching.
   */
  @NonNull
  public static ActivityReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so LayoutInflater can derive the root's layout params; attaching
    // happens separately so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_report_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // unconditionally in that branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried, so the
    // exception below names exactly that view.
    missingId: {
      id = R.id.addImage;
      // Returns null when no view under rootView carries this id; a view with the id but of a
      // different class throws ClassCastException at this assignment.
      FloatingActionButton addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.imageReportProgressBar;
      MaterialProgressBar imageReportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageReportProgressBar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.reportImageRecyclerView;
      EpoxyRecyclerView reportImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipsChips;
      MaterialButton tipsChips = ViewBindings.findChildViewById(rootView, id);
      if (tipsChips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups passed here; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityReportImageBinding((ConstraintLayout) rootView, addImage, appBar,
          badgeTextView, imageReportProgressBar, nextButton, reportImageRecyclerView, tipsChips,
          toolbar);
    }
    // Example: with addImage and appBar found but badgeTextView absent, id equals
    // R.id.badgeTextView and the message names it as package:id/badgeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
