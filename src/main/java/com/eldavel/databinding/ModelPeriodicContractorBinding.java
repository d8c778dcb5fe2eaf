/*
 * Holds a contractor row made of a text value and a delete-button image inside a ConstraintLayout
 * root, which is also exposed as itemContainer. bind finds the delete button, casts the root, then
 * finds the text view. The first missing child stops binding with a NullPointerException naming
 * its id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelPeriodicContractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView textValue;

  private ModelPeriodicContractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.itemContainer = itemContainer;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPeriodicContractorBinding bind(@NonNull View rootView) {
    int id;
    // If deleteButton is missing, id is R.id.deleteButton at the break and textValue is never
    // searched for.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root cast needs no id and cannot break out of the block; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // rootView and itemContainer receive the same object.
      return new ModelPeriodicContractorBinding((ConstraintLayout) rootView, deleteButton,
          itemContainer, textValue);
    }
    // This is reached only after a break, so id names the child that was just found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
