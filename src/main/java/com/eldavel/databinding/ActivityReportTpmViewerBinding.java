/*
 * Binds the activity_report_tpm_viewer layout's app bar, zoomable image view, progress bar and
 * toolbar to typed fields. Callers either inflate through one of the inflate methods or hand an
 * existing root to bind. bind requires all four views and a ConstraintLayout root. It throws
 * NullPointerException naming the first view it cannot find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jsibbold.zoomage.ZoomageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportTpmViewerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ZoomageView imageViewer;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  private ActivityReportTpmViewerBinding(ConstraintLayout rootView,
      AppBarLayout appBar, ZoomageView imageViewer,
      ProgressBar progressBar, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageViewer = imageViewer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportTpmViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportTpmViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; attaching, if asked for, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_tpm_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportTpmViewerBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookup order is appBar, imageViewer, progressBar, toolbar. If imageViewer is absent, id
    // stays R.id.imageViewer and the last two views are not searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageViewer;
      ZoomageView imageViewer = (ZoomageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A found view of the wrong class would already have failed with ClassCastException at its
      // cast above.
      return new ActivityReportTpmViewerBinding((ConstraintLayout) rootView, appBar, imageViewer,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
