/*
 * Gives typed access to the views of the activity_periodic_images layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by ID in a
 * fixed order. It either returns an instance holding all six references or throws, naming the
 * first ID it failed to find. Every field is final and set once in the private constructor.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityPeriodicImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addImageFab;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialProgressBar imageProgressBar;

  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind, after every reference has been checked for
   * null.
   */
  private ActivityPeriodicImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addImageFab, @NonNull AppBarLayout appbarLayout,
      @NonNull MaterialProgressBar imageProgressBar, @NonNull ViewPager2 imagesViewPager,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addImageFab = addImageFab;
    this.appbarLayout = appbarLayout;
    this.imageProgressBar = imageProgressBar;
    this.imagesViewPager = imagesViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, while a
    // non-null parent still lets it build matching layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_periodic_images, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that failed,
    // skipping the constructor and falling through to the throw. The order matters: if both
    // addImageFab and toolbar are absent, the error names addImageFab.
    missingId: {
      id = R.id.addImageFab;
      FloatingActionButton addImageFab = ViewBindings.findChildViewById(rootView, id);
      if (addImageFab == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      MaterialProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityPeriodicImagesBinding((ConstraintLayout) rootView, addImageFab,
          appbarLayout, imageProgressBar, imagesViewPager, tabLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
