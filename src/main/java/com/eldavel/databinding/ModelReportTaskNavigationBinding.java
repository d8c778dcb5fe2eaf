/*
 * Binds a task navigation panel, rooted in a ConstraintLayout, to four controls: two
 * FloatingActionButtons and two Chips. bind searches the ids in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it; otherwise it wraps the
 * views in a new binding.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

public final class ModelReportTaskNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final Chip copyChip;

  /**
   * Typed as FloatingActionButton despite its name; the view at this id must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton removeChip;

  @NonNull
  public final Chip tipsChip;

  private ModelReportTaskNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeButton, @NonNull Chip copyChip,
      @NonNull FloatingActionButton removeChip, @NonNull Chip tipsChip) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyChip = copyChip;
    this.removeChip = removeChip;
    this.tipsChip = tipsChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only in the return, so a root that is not a ConstraintLayout is caught only
   * after all four lookups succeed.
   */
  @NonNull
  public static ModelReportTaskNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyChip;
      Chip copyChip = ViewBindings.findChildViewById(rootView, id);
      if (copyChip == null) {
        break missingId;
      }

      id = R.id.removeChip;
      FloatingActionButton removeChip = ViewBindings.findChildViewById(rootView, id);
      if (removeChip == null) {
        break missingId;
      }

      id = R.id.tipsChip;
      Chip tipsChip = ViewBindings.findChildViewById(rootView, id);
      if (tipsChip == null) {
        break missingId;
      }

      return new ModelReportTaskNavigationBinding((ConstraintLayout) rootView, closeButton,
          copyChip, removeChip, tipsChip);
    }
    // Example: if copyChip is absent, closeButton was found first, id holds R.id.copyChip, and the
    // message names that resource; tipsChip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
