/*
 * Binds the activity_turn_on_gps layout, rooted in a ConstraintLayout, to a button, a guideline,
 * an image and two text views, plus companyContainer, which is taken from the root instead of
 * being looked up by ID. Both inflate overloads inflate the layout detached, attach it on request
 * and pass it to bind. bind returns an instance once the five IDs it searches resolve, and
 * otherwise throws, naming the first missing one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTurnOnGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object getRoot returns, since bind fills it from the root view.
   */
  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final MaterialButton giveAccessButton;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ActivityTurnOnGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyContainer, @NonNull MaterialButton giveAccessButton,
      @NonNull Guideline guideline6, @NonNull ImageView imageView6, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.giveAccessButton = giveAccessButton;
    this.guideline6 = guideline6;
    this.imageView6 = imageView6;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOnGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOnGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout parameters, and
    // attachToParent may be true only with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_turn_on_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOnGpsBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the company container.
    ConstraintLayout companyContainer = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of another class fails with
    // ClassCastException before any ID is searched. After that, id tracks the current step, so a
    // missing guideline6 with giveAccessButton present leaves id at R.id.guideline6.
    int id;
    missingId: {
      id = R.id.giveAccessButton;
      MaterialButton giveAccessButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (giveAccessButton == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same instance already held in companyContainer.
      return new ActivityTurnOnGpsBinding((ConstraintLayout) rootView, companyContainer,
          giveAccessButton, guideline6, imageView6, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
