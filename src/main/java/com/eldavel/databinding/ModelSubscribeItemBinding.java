/*
 * Binds a subscribe list row, rooted in a ConstraintLayout, to a delete button, a title text view
 * and three plain views. bind searches the five ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes the views and the
 * cast root to the private constructor.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Typed only as View, so bind accepts any view class at this id; the same holds for space and
   * topDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View space;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topDivider;

  private ModelSubscribeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull View divider, @NonNull View space,
      @NonNull TextView titleTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.space = space;
    this.titleTextView = titleTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after all five lookups pass; a root of another class
   * then throws ClassCastException.
   */
  @NonNull
  public static ModelSubscribeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ModelSubscribeItemBinding((ConstraintLayout) rootView, deleteButton, divider,
          space, titleTextView, topDivider);
    }
    // Example: if topDivider is missing, the four earlier ids were found, id holds
    // R.id.topDivider, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
