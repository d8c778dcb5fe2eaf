/*
 * Binds the activity_qr_code_scanner layout to typed view references. Each inflate overload builds
 * the view tree and hands its root to bind, which looks up the back button, flash button, overlay,
 * title text and camera preview by id and stores them in final fields. Lookup stops at the first
 * absent id and throws, so an instance exists only when all five views were found.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldavel.view.ViewFinderOverlay;
import com.rutin.ypm.R;

/**
 * Carries no state beyond the references set once in the private constructor, so callers can only
 * get an instance through inflate or bind.
 */
public final class ActivityQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ViewFinderOverlay overlay;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityQrCodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView flashButton,
      @NonNull ViewFinderOverlay overlay, @NonNull TextView titleTextView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.overlay = overlay;
    this.titleTextView = titleTextView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // false here so the inflated root, not the parent, comes back. It is added by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      // Each result is cast to the declared local type, so a view with this id but another class
      // fails with ClassCastException rather than the missing-view error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      ViewFinderOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityQrCodeScannerBinding((FrameLayout) rootView, backButton, flashButton,
          overlay, titleTextView, viewFinder);
    }
    // Turns the numeric id left by the break into its full resource name, so a missing flash
    // button yields a message naming the flashButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
