/*
 * Binds a ConstraintLayout row holding a checkbox. bind looks up the checkbox under the given
 * view. On success it stores the root twice, once as the root and once as companyContainer, so
 * both fields point at the same layout. A missing checkbox ends in a NullPointerException naming
 * its id.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelToolsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Same object as rootView; bind passes the root for both parameters, so changes through either
   * field affect one view.
   */
  @NonNull
  public final ConstraintLayout companyContainer;

  private ModelToolsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout companyContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.companyContainer = companyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelToolsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The lookup searches below rootView, so the root itself never counts as the checkbox even
      // if it carries that id.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Both casts require rootView to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ModelToolsItemBinding((ConstraintLayout) rootView, checkbox,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
