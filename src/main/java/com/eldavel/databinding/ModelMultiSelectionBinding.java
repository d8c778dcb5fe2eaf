/*
 * Binds a selectable row whose ConstraintLayout root holds one checkbox, and exposes the checkbox
 * so the caller can read or set it.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelMultiSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox checkbox;

  private ModelMultiSelectionBinding(ConstraintLayout rootView,
      AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A missing checkbox throws a NullPointerException with its resource name. The root is cast to
   * ConstraintLayout only after the checkbox has been found.
   */
  public static ModelMultiSelectionBinding bind(View view) {
    int id;
    missingId:
        {
          id = R.id.checkbox;
          AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, id);
          if (checkbox == null) {
            break missingId;
          }

          return new ModelMultiSelectionBinding((ConstraintLayout) view, checkbox);
        }
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
