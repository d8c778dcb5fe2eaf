/*
 * Binds a vehicle row: a ConstraintLayout root with six text views beneath it. bind looks them up
 * one after another in a fixed order, recording each id in id before its lookup, and jumps out of
 * the labelled block at the first one not found. The code after the block then reports that id. On
 * success every field is non-null and vehicleContainer is the root itself.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView customVehicle;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView plat;

  /**
   * Not a child lookup: bind assigns the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vehicleContainer;

  @NonNull
  public final TextView vehicleDate;

  @NonNull
  public final TextView vehicleType;

  private ModelVehicleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
      @NonNull TextView customVehicle, @NonNull TextView deleteTextView, @NonNull TextView plat,
      @NonNull ConstraintLayout vehicleContainer, @NonNull TextView vehicleDate,
      @NonNull TextView vehicleType) {
    this.rootView = rootView;
    this.brand = brand;
    this.customVehicle = customVehicle;
    this.deleteTextView = deleteTextView;
    this.plat = plat;
    this.vehicleContainer = vehicleContainer;
    this.vehicleDate = vehicleDate;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelVehicleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if brand and customVehicle are found but deleteTextView is not, id still holds
    // R.id.deleteTextView when the break fires, so the exception names that view and plat,
    // vehicleDate and vehicleType are never looked up.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.customVehicle;
      TextView customVehicle = ViewBindings.findChildViewById(rootView, id);
      if (customVehicle == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.plat;
      TextView plat = ViewBindings.findChildViewById(rootView, id);
      if (plat == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so it cannot trigger the break; a
      // root of another type fails here with ClassCastException.
      ConstraintLayout vehicleContainer = (ConstraintLayout) rootView;

      id = R.id.vehicleDate;
      TextView vehicleDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDate == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      return new ModelVehicleItemBinding((ConstraintLayout) rootView, brand, customVehicle,
          deleteTextView, plat, vehicleContainer, vehicleDate, vehicleType);
    }
    // Reached only through a break; resolves the last assigned id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
