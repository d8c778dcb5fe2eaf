/*
 * Holds typed references to the views of one bottom sheet row whose root is a ConstraintLayout: a
 * divider, an icon and a radio button. Callers pass an already inflated row to bind, which checks
 * every required child and either returns a binding or throws. The fields are then read directly,
 * and getRoot hands back the row itself so it can be added to a parent or list.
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

public final class ModelBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final AppCompatRadioButton textValue;

  private ModelBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull View lineDivider,
      @NonNull ImageView navIcon, @NonNull AppCompatRadioButton textValue) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.lineDivider = lineDivider;
    this.navIcon = navIcon;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBottomSheetItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root is cast, not looked up, so itemContainer and rootView are the same object. A root
      // that is not a ConstraintLayout fails here with ClassCastException before any child lookup.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.navIcon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatRadioButton textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ModelBottomSheetItemBinding((ConstraintLayout) rootView, itemContainer,
          lineDivider, navIcon, textValue);
    }
    // This is reached only through a break, and id still holds the lookup that failed. If navIcon
    // is absent, for example, lineDivider was found first and the message ends with a name of the
    // form <package>:id/navIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
