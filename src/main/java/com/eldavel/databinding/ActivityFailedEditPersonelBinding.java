/*
 * Binds the layout shown after a failed personnel edit: a constraint root with a guideline, a text
 * view and a view-report button. Callers either inflate the layout, which inflates and then binds
 * it, or call bind on a view they already inflated. bind requires all three children and throws a
 * NullPointerException that names the first missing one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFailedEditPersonelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible views that only position other views; they are still required here,
   * so removing one from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialButton viewReportButton;

  private ActivityFailedEditPersonelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull TextView textView4,
      @NonNull MaterialButton viewReportButton) {
    // Fields are final and set once, so the binding always reflects the tree it was built from and
    // cannot be pointed at another view.
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.textView4 = textView4;
    this.viewReportButton = viewReportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailedEditPersonelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedEditPersonelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done below, so bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_failed_edit_personel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedEditPersonelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Checks the guideline, then the text, then the button; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.viewReportButton;
      MaterialButton viewReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewReportButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFailedEditPersonelBinding((ConstraintLayout) rootView, guideline7, textView4,
          viewReportButton);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
