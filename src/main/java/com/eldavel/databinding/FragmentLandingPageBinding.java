/*
 * Wraps the fragment_landing_page layout: a root ConstraintLayout holding an image and two text
 * views. inflate builds the tree and passes it to bind, which finds the three children by id in
 * order and either builds the binding or throws naming the first missing one.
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

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are fixed at construction and refer to views inside the tree returned by getRoot.
 */
public final class FragmentLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landingImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landingImageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.landingImageView = landingImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image, then subtitle, then title. The first null leaves the block with id
    // still set, so a missing subtitleTextView is reported even if titleTextView is also absent.
    missingId: {
      id = R.id.landingImageView;
      ImageView landingImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (landingImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This line is reached only when all three views exist, and it requires the layout root to
      // be a ConstraintLayout for the cast to succeed.
      return new FragmentLandingPageBinding((ConstraintLayout) rootView, landingImageView,
          subtitleTextView, titleTextView);
    }
    // The id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
