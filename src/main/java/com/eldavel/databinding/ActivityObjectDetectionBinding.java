/*
 * Binds the object detection layout, a camera preview, an overlay FrameLayout, two text views and
 * two image buttons, to typed final fields. The inflate methods build the tree and hand it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves the six required ids in
 * order and fails fast on the first one absent. Unlike the other screens it has no app bar or
 * toolbar, and every field is a direct lookup beneath the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityObjectDetectionBinding implements ViewBinding {
  /**
   * getRoot exposes this as a ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared only as a FrameLayout, so any FrameLayout subclass placed under this id in the layout
   * also binds.
   */
  @NonNull
  public final FrameLayout boxView;

  @NonNull
  public final TextView detectedImageTextView;

  @NonNull
  public final ImageView orientationButton;

  @NonNull
  public final TextView speedTextView;

  /**
   * Typed as the CameraX PreviewView, so the layout must declare that view type under this id.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityObjectDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout boxView,
      @NonNull TextView detectedImageTextView, @NonNull ImageView orientationButton,
      @NonNull TextView speedTextView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boxView = boxView;
    this.detectedImageTextView = detectedImageTextView;
    this.orientationButton = orientationButton;
    this.speedTextView = speedTextView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, never for attaching, so the root is added at
    // most once, by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_object_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the missing view, skipping the constructor
    // entirely.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boxView;
      FrameLayout boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.detectedImageTextView;
      TextView detectedImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (detectedImageTextView == null) {
        break missingId;
      }

      id = R.id.orientationButton;
      ImageView orientationButton = ViewBindings.findChildViewById(rootView, id);
      if (orientationButton == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      // Checked last, so if the preview and an earlier view are both missing, the earlier one is
      // the one reported.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityObjectDetectionBinding((ConstraintLayout) rootView, backButton, boxView,
          detectedImageTextView, orientationButton, speedTextView, viewFinder);
    }
    // Converts the failed numeric id to its resource name, so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
