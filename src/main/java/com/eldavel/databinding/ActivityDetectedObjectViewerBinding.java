/*
 * Binds the detected-object viewer layout, a constraint root with an app bar, a material toolbar,
 * an image ViewPager2, a route container, a company field, a section field, a progress bar and an
 * upload button. inflate creates the view tree from this layout and passes it to bind; bind can
 * also be called on a tree that already exists. bind looks up all ten children and throws a
 * NullPointerException that names the first one missing. Each text field is bound twice, once as
 * its TextInputLayout and once as the TextInputEditText inside it, so callers can set error or
 * hint state on the layout and read text from the edit text.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetectedObjectViewerBinding implements ViewBinding {
  /**
   * This root is also what getRoot returns; callers do not get it through a separate public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the company text itself; any error or hint state belongs on companyLayout, the wrapper
   * around it.
   */
  @NonNull
  public final TextInputEditText companyEditText;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final ViewPager2 imageViewPager;

  /**
   * This bar is a class from a separate progress bar library, not the platform ProgressBar, so the
   * view in the layout must be of that class for the lookup to return it.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat routeContainer;

  @NonNull
  public final TextInputEditText sectionEditText;

  @NonNull
  public final TextInputLayout sectionLayout;

  @NonNull
  public final MaterialToolbar toolbarImageViewer;

  @NonNull
  public final MaterialButton uploadButton;

  /**
   * The arguments line up one to one with the fields and are assigned unchanged; bind has already
   * checked each of them for null.
   */
  private ActivityDetectedObjectViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextInputEditText companyEditText,
      @NonNull TextInputLayout companyLayout, @NonNull ViewPager2 imageViewPager,
      @NonNull MaterialProgressBar progressBar, @NonNull LinearLayoutCompat routeContainer,
      @NonNull TextInputEditText sectionEditText, @NonNull TextInputLayout sectionLayout,
      @NonNull MaterialToolbar toolbarImageViewer, @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.companyEditText = companyEditText;
    this.companyLayout = companyLayout;
    this.imageViewPager = imageViewPager;
    this.progressBar = progressBar;
    this.routeContainer = routeContainer;
    this.sectionEditText = sectionEditText;
    this.sectionLayout = sectionLayout;
    this.toolbarImageViewer = toolbarImageViewer;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectedObjectViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout params declared on the root cannot be resolved against a
    // container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectedObjectViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is attached by hand below so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_detected_object_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectedObjectViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves the failed id
    // ready for the error message.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.companyEditText;
      // findChildViewById searches the whole subtree under rootView's children, so this edit text
      // is found even though it sits inside companyLayout.
      TextInputEditText companyEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyEditText == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      TextInputLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routeContainer;
      LinearLayoutCompat routeContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeContainer == null) {
        break missingId;
      }

      id = R.id.sectionEditText;
      TextInputEditText sectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (sectionEditText == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      TextInputLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.toolbarImageViewer;
      MaterialToolbar toolbarImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageViewer == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The two text fields are passed as edit text then layout, while the lookups ran layout then
      // edit text for section but edit text then layout for company; only the constructor order
      // matters here.
      return new ActivityDetectedObjectViewerBinding((ConstraintLayout) rootView, appbarLayout,
          companyEditText, companyLayout, imageViewPager, progressBar, routeContainer,
          sectionEditText, sectionLayout, toolbarImageViewer, uploadButton);
    }
    // The message carries the full resource name, for example package:id/uploadButton if the
    // upload button were the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
