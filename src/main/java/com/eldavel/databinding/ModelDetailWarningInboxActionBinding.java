/*
 * Binds an action section rooted at a LinearLayoutCompat to two MaterialButtons, two
 * TitleIconViews and a TextView. bind looks up each id in a fixed order and throws, naming the
 * first one that is absent. Only when all five are present does it cast the root and pass
 * everything to the private constructor, and callers then use the public fields with no null
 * checks.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

public final class ModelDetailWarningInboxActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * completeButton and feedbackButton have the same class, so mixing up their ids in the layout
   * would bind each field to the other button without any error.
   */
  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final TitleIconView photoActionView;

  @NonNull
  public final TitleIconView quantityActionView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private ModelDetailWarningInboxActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton completeButton, @NonNull MaterialButton feedbackButton,
      @NonNull TitleIconView photoActionView, @NonNull TitleIconView quantityActionView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.feedbackButton = feedbackButton;
    this.photoActionView = photoActionView;
    this.quantityActionView = quantityActionView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailWarningInboxActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.completeButton;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // R.id.feedbackButton is the same id constant the agreement binding looks up; the search is
      // limited to this rootView, so a button of that id in another tree is never picked up here.
      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.photoActionView;
      TitleIconView photoActionView = ViewBindings.findChildViewById(rootView, id);
      if (photoActionView == null) {
        break missingId;
      }

      id = R.id.quantityActionView;
      TitleIconView quantityActionView = ViewBindings.findChildViewById(rootView, id);
      if (quantityActionView == null) {
        break missingId;
      }

      // titleTextView is also an id name used by the title binding; only views under this root are
      // matched.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ModelDetailWarningInboxActionBinding((LinearLayoutCompat) rootView,
          completeButton, feedbackButton, photoActionView, quantityActionView, titleTextView);
    }
    // If both photoActionView and quantityActionView were absent, id would hold
    // R.id.photoActionView, since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
