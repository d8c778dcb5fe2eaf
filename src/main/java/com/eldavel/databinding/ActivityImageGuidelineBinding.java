/*
 * Binds the image guideline layout: a constraint root with an app bar, a toolbar, a ChipGroup
 * inside a horizontal scroll view and an Epoxy recycler view. inflate builds this layout and
 * passes it to bind, and bind can also be called on a view that already exists. bind requires all
 * five children and throws a NullPointerException that names the first missing one. Both the
 * ChipGroup and the scroll view around it are bound, so callers can change the chips and also
 * scroll to a chosen one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found even though it sits inside horizontalScroll, because the lookup searches the whole
   * subtree under the root's children.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EpoxyRecyclerView guidelineImage;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are assigned to the final fields unchanged; bind has already checked each of them
   * for null.
   */
  private ActivityImageGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ChipGroup chipGroup,
      @NonNull EpoxyRecyclerView guidelineImage, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipGroup = chipGroup;
    this.guidelineImage = guidelineImage;
    this.horizontalScroll = horizontalScroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root; when attachToParent
    // is true, the root is added to the parent below.
    View root = inflater.inflate(R.layout.activity_image_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGuidelineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Lookups stop at the first absent view, so later views are never searched once one is
    // missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.guidelineImage;
      EpoxyRecyclerView guidelineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityImageGuidelineBinding((ConstraintLayout) rootView, appBar, chipGroup,
          guidelineImage, horizontalScroll, toolbar);
    }
    // Produces a package:type/entry name for the failed id, which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
