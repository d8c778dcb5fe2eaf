/*
 * Inflates the activity_inspection_report layout and keeps its CoordinatorLayout root with eight
 * children as final fields. Among them are an ExtendedFloatingActionButton, a progress bar, a
 * FrameLayout container and a MaterialCardView with two TextViews. Either inflate overload leads
 * to bind, which checks each id and constructs the binding only after every check passes. If any
 * child is absent, bind stops at that id and throws a NullPointerException naming it.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInspectionReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addInspectionReport;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialProgressBar createReportProgressBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final TextView searchBoxSubtitle;

  @NonNull
  public final TextView searchBoxTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInspectionReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addInspectionReport,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialProgressBar createReportProgressBar,
      @NonNull FrameLayout fragmentContainer, @NonNull MaterialCardView searchBox,
      @NonNull TextView searchBoxSubtitle, @NonNull TextView searchBoxTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addInspectionReport = addInspectionReport;
    this.appbarLayout = appbarLayout;
    this.createReportProgressBar = createReportProgressBar;
    this.fragmentContainer = fragmentContainer;
    this.searchBox = searchBox;
    this.searchBoxSubtitle = searchBoxSubtitle;
    this.searchBoxTitle = searchBoxTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated from one and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because inflate would otherwise
    // return parent and bind would receive the container instead of this layout.
    View root = inflater.inflate(R.layout.activity_inspection_report, parent, false);
    if (attachToParent) {
      // parent is used unchecked here, so callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and then searches; a null result breaks out of this block and
    // leaves id pointing at that step.
    missingId: {
      // Example: with addInspectionReport and appbarLayout present but createReportProgressBar
      // absent, the third step breaks and id equals R.id.createReportProgressBar.
      id = R.id.addInspectionReport;
      ExtendedFloatingActionButton addInspectionReport = ViewBindings.findChildViewById(rootView, id);
      if (addInspectionReport == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.createReportProgressBar;
      MaterialProgressBar createReportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (createReportProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchBox;
      MaterialCardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBoxSubtitle;
      TextView searchBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSubtitle == null) {
        break missingId;
      }

      id = R.id.searchBoxTitle;
      TextView searchBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all eight views non-null; the cast assumes the root element of the
      // layout is a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityInspectionReportBinding((CoordinatorLayout) rootView,
          addInspectionReport, appbarLayout, createReportProgressBar, fragmentContainer, searchBox,
          searchBoxSubtitle, searchBoxTitle, toolbar);
    }
    // getResourceName maps the failing id to its package:type/entry name, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
