/*
 * Holds a LinearLayoutCompat root together with a MaterialButton and an AppCompatCheckBox found
 * inside it. bind looks up the button, then the checkbox, and throws a NullPointerException naming
 * the first id it cannot find. doneButtonContainer is not searched for; it is the root, so it and
 * getRoot refer to one view.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDoneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final LinearLayoutCompat doneButtonContainer;

  @NonNull
  public final AppCompatCheckBox termCheckbox;

  private ModelDoneButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton doneButton, @NonNull LinearLayoutCompat doneButtonContainer,
      @NonNull AppCompatCheckBox termCheckbox) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.doneButtonContainer = doneButtonContainer;
    this.termCheckbox = termCheckbox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDoneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Taking the container from the root adds no failure path and leaves id at R.id.doneButton
      // until the checkbox search sets it.
      LinearLayoutCompat doneButtonContainer = (LinearLayoutCompat) rootView;

      id = R.id.termCheckbox;
      AppCompatCheckBox termCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termCheckbox == null) {
        break missingId;
      }

      // rootView is cast twice, for the root and for the container, and both casts yield the same
      // object.
      return new ModelDoneButtonBinding((LinearLayoutCompat) rootView, doneButton, doneButtonContainer,
          termCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
