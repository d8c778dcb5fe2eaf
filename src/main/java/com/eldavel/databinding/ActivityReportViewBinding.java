/*
 * Binds the activity_report_view layout's Epoxy recycler view, progress bar and save button to
 * typed fields. Both inflate methods inflate the layout and end in bind. bind looks each view up
 * under the root and throws on the first one that is missing. When all are found, it casts the
 * root to ConstraintLayout and builds the instance.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EpoxyRecyclerView menuRecyclerView;

  public final ProgressBar progressBar;

  public final MaterialButton saveButton;

  /**
   * Private, so every instance holds three views that bind found non-null.
   */
  private ActivityReportViewBinding(ConstraintLayout rootView,
      EpoxyRecyclerView menuRecyclerView, ProgressBar progressBar,
      MaterialButton saveButton) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportViewBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityReportViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_view, parent, false);
    // parent is used only here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportViewBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is updated before each lookup, so the error path below always reports the view that
    // caused the break. Example: a missing progressBar gives that name, and saveButton is not
    // searched.
    missingId: {
      id = R.id.menuRecyclerView;
      EpoxyRecyclerView menuRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityReportViewBinding((ConstraintLayout) rootView, menuRecyclerView,
          progressBar, saveButton);
    }
    // Reached only through a break; a successful run returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
