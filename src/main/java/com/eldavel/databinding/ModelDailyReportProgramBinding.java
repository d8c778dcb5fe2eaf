/*
 * Binds a daily report summary block whose ConstraintLayout root holds a counter text view and a
 * MaterialButton. bind requires both below the given root and builds the binding when they exist;
 * otherwise it throws, naming the missing id. getRoot returns the root for the caller to display.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDailyReportProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportCounter;

  @NonNull
  public final MaterialButton viewButton;

  private ModelDailyReportProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportCounter, @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.reportCounter = reportCounter;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDailyReportProgramBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.reportCounter;
      TextView reportCounter = ViewBindings.findChildViewById(rootView, id);
      if (reportCounter == null) {
        break missingId;
      }

      id = R.id.viewButton;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root of the wrong type fails only once
      // both children are present.
      return new ModelDailyReportProgramBinding((ConstraintLayout) rootView, reportCounter,
          viewButton);
    }
    // A missing counter is reported before the button is checked, because id is R.id.reportCounter
    // when the first break runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
