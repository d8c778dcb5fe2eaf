/*
 * Binds a package list row whose root is a ConstraintLayout, giving typed access to the contract
 * number, package number and route name text and to a next-button image. bind searches the root's
 * children for each id in turn. The first miss ends the search and raises a NullPointerException
 * carrying that id's resource name, while a full match builds the holder. packageContainer is not
 * searched for: it is the root itself, the same object that getRoot returns.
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

public final class ModelPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ConstraintLayout packageContainer;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final TextView routeNameView;

  private ModelPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractNumber, @NonNull ImageView nextButton,
      @NonNull ConstraintLayout packageContainer, @NonNull TextView packageNumber,
      @NonNull TextView routeNameView) {
    this.rootView = rootView;
    this.contractNumber = contractNumber;
    this.nextButton = nextButton;
    this.packageContainer = packageContainer;
    this.packageNumber = packageNumber;
    this.routeNameView = routeNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPackageItemBinding bind(@NonNull View rootView) {
    int id;
    // If contractNumber and nextButton resolve but packageNumber does not, control leaves the
    // block with id set to R.id.packageNumber, and routeNameView is never looked up.
    missingId: {
      id = R.id.contractNumber;
      // ViewBindings.findChildViewById searches within the root's children, not the root itself,
      // so the container further down is taken by a cast instead of a lookup.
      TextView contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // A root of any other layout type throws ClassCastException here, before the two remaining
      // lookups run.
      ConstraintLayout packageContainer = (ConstraintLayout) rootView;

      id = R.id.packageNumber;
      TextView packageNumber = ViewBindings.findChildViewById(rootView, id);
      if (packageNumber == null) {
        break missingId;
      }

      id = R.id.routeNameView;
      TextView routeNameView = ViewBindings.findChildViewById(rootView, id);
      if (routeNameView == null) {
        break missingId;
      }

      // The two root arguments are the same object, so getRoot() and packageContainer always
      // return one view.
      return new ModelPackageItemBinding((ConstraintLayout) rootView, contractNumber, nextButton,
          packageContainer, packageNumber, routeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
