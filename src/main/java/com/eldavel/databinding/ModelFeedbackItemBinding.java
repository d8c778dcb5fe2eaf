/*
 * Holds a ConstraintLayout root with an AppCompatTextView named dateChips and a feedback TextView.
 * bind looks up dateChips and then feedbackTextView by id, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateChips;

  @NonNull
  public final TextView feedbackTextView;

  private ModelFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateChips, @NonNull TextView feedbackTextView) {
    this.rootView = rootView;
    this.dateChips = dateChips;
    this.feedbackTextView = feedbackTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateChips;
      // The generic lookup result is assigned straight to the declared type; a view with this id
      // of an incompatible class fails with ClassCastException here rather than with the
      // missing-view error.
      AppCompatTextView dateChips = ViewBindings.findChildViewById(rootView, id);
      if (dateChips == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      // Reached only when both children are non-null, so neither field of the result is null.
      return new ModelFeedbackItemBinding((ConstraintLayout) rootView, dateChips, feedbackTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
