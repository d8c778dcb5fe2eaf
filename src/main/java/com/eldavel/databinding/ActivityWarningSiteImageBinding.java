/*
 * Inflates or wraps the warning site image layout and holds its FloatingActionButton, app bar,
 * MaterialProgressBar, toolbar and EpoxyRecyclerView. Each inflate path ends in bind, which
 * resolves the five views by id in order. It builds the instance only when all of them exist. If
 * one is absent, bind throws a NullPointerException with the resource name of the first absent
 * view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWarningSiteImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton addImage;

  public final AppBarLayout appBar;

  public final MaterialProgressBar responseProgressBar;

  public final Toolbar toolbar;

  public final EpoxyRecyclerView warningImageRecyclerView;

  /**
   * Reached only from bind, after the five lookups have succeeded; it stores the references
   * without further checks.
   */
  private ActivityWarningSiteImageBinding(ConstraintLayout rootView,
      FloatingActionButton addImage, AppBarLayout appBar,
      MaterialProgressBar responseProgressBar, Toolbar toolbar,
      EpoxyRecyclerView warningImageRecyclerView) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.appBar = appBar;
    this.responseProgressBar = responseProgressBar;
    this.toolbar = toolbar;
    this.warningImageRecyclerView = warningImageRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root is inflated on its own, without layout params
   * from a container.
   */
  public static ActivityWarningSiteImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWarningSiteImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent.
    // Attaching happens in the next step when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_warning_site_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWarningSiteImageBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addImage;
      FloatingActionButton addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Example: if addImage and appBar resolve but responseProgressBar does not, the block is
      // left with id equal to R.id.responseProgressBar, and the later steps are skipped.
      id = R.id.responseProgressBar;
      MaterialProgressBar responseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (responseProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningImageRecyclerView;
      EpoxyRecyclerView warningImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageRecyclerView == null) {
        break missingId;
      }

      return new ActivityWarningSiteImageBinding((ConstraintLayout) rootView, addImage, appBar,
          responseProgressBar, toolbar, warningImageRecyclerView);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the id in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
