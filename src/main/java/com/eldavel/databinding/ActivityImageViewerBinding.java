/*
 * Inflates the activity_image_viewer layout and keeps its CoordinatorLayout root and nine child
 * views as final fields, including three floating action buttons, a toolbar and a ViewPager2.
 * Control runs from either inflate overload into bind, which resolves every child by id before the
 * private constructor stores them. A layout missing any of the nine ids yields a
 * NullPointerException instead of a partly filled binding.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton downloadButton;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageDate;

  @NonNull
  public final TextView imageType;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final FloatingActionButton mapButton;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final MaterialToolbar toolbarImageViewer;

  private ActivityImageViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FloatingActionButton downloadButton,
      @NonNull TextView imageCounter, @NonNull TextView imageDate, @NonNull TextView imageType,
      @NonNull ViewPager2 imageViewPager, @NonNull FloatingActionButton mapButton,
      @NonNull FloatingActionButton shareButton, @NonNull MaterialToolbar toolbarImageViewer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.downloadButton = downloadButton;
    this.imageCounter = imageCounter;
    this.imageDate = imageDate;
    this.imageType = imageType;
    this.imageViewPager = imageViewPager;
    this.mapButton = mapButton;
    this.shareButton = shareButton;
    this.toolbarImageViewer = toolbarImageViewer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate hands back the new root rather than the parent,
    // and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById yields null when no descendant has the id, and any null jumps past the
    // return with id still holding that lookup. If downloadButton is found but imageCounter is
    // not, id equals R.id.imageCounter when control reaches the throw.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FloatingActionButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.imageDate;
      TextView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.imageType;
      TextView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.mapButton;
      FloatingActionButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbarImageViewer;
      MaterialToolbar toolbarImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageViewer == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the inflated root to be a CoordinatorLayout.
      return new ActivityImageViewerBinding((CoordinatorLayout) rootView, appbarLayout,
          downloadButton, imageCounter, imageDate, imageType, imageViewPager, mapButton,
          shareButton, toolbarImageViewer);
    }
    // getResourceName converts the failing numeric id into its package-qualified resource name, so
    // the message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
