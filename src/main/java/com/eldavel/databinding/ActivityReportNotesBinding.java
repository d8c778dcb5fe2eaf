/*
 * Inflates the activity_report_notes layout and exposes its root ConstraintLayout, app bar, text
 * input field, its surrounding TextInputLayout, save button and toolbar as final fields. Both
 * inflate overloads end in bind, which looks each child id up in a fixed order and builds the
 * instance only when all five are present. Otherwise bind throws, naming the first id it could not
 * find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText notesEditText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout workerLayout;

  /**
   * Reachable only from bind, after every argument has been checked non-null.
   */
  private ActivityReportNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText notesEditText,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout workerLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.notesEditText = notesEditText;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.workerLayout = workerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is attached by the addView
    // below, which needs that parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportNotesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The break exits with id unchanged, so whichever lookup failed is the one reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById yields null when rootView has no descendant with this id; a view under
      // the id with a different class throws ClassCastException on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      TextInputEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workerLayout;
      // Checked last, so if both notesEditText and workerLayout were missing, only notesEditText
      // would be reported.
      TextInputLayout workerLayout = ViewBindings.findChildViewById(rootView, id);
      if (workerLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all five children are known
      // non-null here.
      return new ActivityReportNotesBinding((ConstraintLayout) rootView, appBar, notesEditText,
          saveButton, toolbar, workerLayout);
    }
    // Example: with appBar and notesEditText found but saveButton missing, id is R.id.saveButton
    // and the message ends with package:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
