/*
 * Provides typed access to the views of the activity_camera layout: a FrameLayout root, a
 * PreviewView, a shutter ImageButton, flash and close floating buttons, flip and gallery image
 * views and a timer text. inflate creates the layout and passes the root to bind, which runs seven
 * child lookups in order. The binding is built only when all succeed; otherwise bind throws,
 * naming the first missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns the root itself here instead
   * of searching for a child.
   */
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final FloatingActionButton flashButton;

  @NonNull
  public final ImageView flipButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageButton shutterButton;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraContainer, @NonNull FloatingActionButton closeButton,
      @NonNull FloatingActionButton flashButton, @NonNull ImageView flipButton,
      @NonNull ImageView galleryButton, @NonNull ImageButton shutterButton,
      @NonNull TextView timerTextView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.flipButton = flipButton;
    this.galleryButton = galleryButton;
    this.shutterButton = shutterButton;
    this.timerTextView = timerTextView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even with a parent, and attachment is then
    // done by hand so bind gets that root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // cameraContainer has no lookup because the root itself is the container. The cast runs
      // first, so a root that is not a FrameLayout fails with ClassCastException before any id is
      // checked.
      FrameLayout cameraContainer = (FrameLayout) rootView;

      // The order sets which id is reported: with closeButton and viewFinder both absent, the
      // message names closeButton.
      id = R.id.closeButton;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      FloatingActionButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flipButton;
      ImageView flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      ImageButton shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cameraContainer, so getRoot() and
      // cameraContainer return the same view.
      return new ActivityCameraBinding((FrameLayout) rootView, cameraContainer, closeButton,
          flashButton, flipButton, galleryButton, shutterButton, timerTextView, viewFinder);
    }
    // id is always assigned before the only break that leads here, so it names the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
