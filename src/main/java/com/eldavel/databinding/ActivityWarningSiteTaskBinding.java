/*
 * Inflates or wraps the warning site task layout, which holds an EpoxyRecyclerView, a progress bar
 * and a save button. Both inflate overloads end in bind. bind looks up the three views by id and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityWarningSiteTaskBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the three public fields are views below it.
   */
  private final ConstraintLayout rootView;

  public final EpoxyRecyclerView menuRecyclerView;

  public final ProgressBar progressBar;

  public final MaterialButton saveButton;

  private ActivityWarningSiteTaskBinding(ConstraintLayout rootView,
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

  public static ActivityWarningSiteTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWarningSiteTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout root. Attaching, when
    // requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_warning_site_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWarningSiteTaskBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menuRecyclerView;
      EpoxyRecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // Reached only if menuRecyclerView was found. If progressBar is the first missing view, its
      // id is the one the exception reports.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWarningSiteTaskBinding((ConstraintLayout) rootView, menuRecyclerView,
          progressBar, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
