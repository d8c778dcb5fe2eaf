/*
 * Binds a date cell: a FrameLayout root holding a background View and a date text view. bind finds
 * both below the given cell and exposes the cell itself as dateContainer. If either child is
 * absent, it throws with the missing id's name. getRoot returns the cell.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dateBackground;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final TextView dateTextView;

  private ModelDateItemBinding(@NonNull FrameLayout rootView, @NonNull View dateBackground,
      @NonNull FrameLayout dateContainer, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.dateBackground = dateBackground;
    this.dateContainer = dateContainer;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDateItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.dateBackground;
      // dateBackground is typed as plain View, so any view class under this id is accepted.
      View dateBackground = ViewBindings.findChildViewById(rootView, id);
      if (dateBackground == null) {
        break missingId;
      }

      // dateContainer is the root cast to FrameLayout. A missing background throws before this
      // cast runs.
      FrameLayout dateContainer = (FrameLayout) rootView;

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new ModelDateItemBinding((FrameLayout) rootView, dateBackground, dateContainer,
          dateTextView);
    }
    // For a cell lacking dateTextView, id was last set to R.id.dateTextView, so the message names
    // <package>:id/dateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
