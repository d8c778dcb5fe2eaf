/*
 * Binds a program report card, rooted in a MaterialCardView, to five typed fields. bind finds four
 * children by id, uses the root card itself as menuContainer, and then builds the binding. The
 * first id it cannot find raises a NullPointerException that names it.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelReportProgramBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Always the same card as rootView, since bind assigns the root here.
   */
  @NonNull
  public final MaterialCardView menuContainer;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final TextView userTextView;

  private ModelReportProgramBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTextView, @NonNull MaterialCardView menuContainer,
      @NonNull ImageView nextButton, @NonNull TextView sectionTextView,
      @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.menuContainer = menuContainer;
    this.nextButton = nextButton;
    this.sectionTextView = sectionTextView;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MaterialCardView. Once dateTextView is found, the cast for menuContainer
   * runs before the remaining lookups, so a root of another type fails with ClassCastException
   * before nextButton is searched.
   */
  @NonNull
  public static ModelReportProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The root needs no null check, so id stays R.id.dateTextView until the next lookup
      // reassigns it.
      MaterialCardView menuContainer = (MaterialCardView) rootView;

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      return new ModelReportProgramBinding((MaterialCardView) rootView, dateTextView, menuContainer,
          nextButton, sectionTextView, userTextView);
    }
    // Example: if only userTextView is missing, the three earlier lookups succeed and the message
    // names the userTextView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
