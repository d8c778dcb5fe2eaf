/*
 * Binds a contractor choice row: a ConstraintLayout with a check ImageView and an
 * AppCompatRadioButton that carries the text. bind looks up both children, reuses the root as
 * itemContainer, and throws naming the first missing id. getRoot returns the same row that
 * itemContainer refers to.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelContractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatRadioButton textValue;

  private ModelContractorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkView,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatRadioButton textValue) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.itemContainer = itemContainer;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContractorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // itemContainer aliases the root. The cast comes after checkView, so a missing check icon is
      // reported before a wrong root type can fail.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.textValue;
      AppCompatRadioButton textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ModelContractorBinding((ConstraintLayout) rootView, checkView, itemContainer,
          textValue);
    }
    // Only two ids can reach here: R.id.checkView, or R.id.textValue when the check icon was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
