/*
 * Holds a ConstraintLayout root with an action MaterialButton, an ImageView and a TextView named
 * text1. bind finds them by id in that order and builds the holder through the private
 * constructor. If one is absent, it throws a NullPointerException with that id's resource name
 * instead of returning.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  private ModelErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView image, @NonNull TextView text1) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.image = image;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw statement serve all three lookups; the id variable tells it
    // which one failed.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ModelErrorPageBinding((ConstraintLayout) rootView, buttonAction, image, text1);
    }
    // For example, if buttonAction is found but image is not, id equals R.id.image here and text1
    // was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
