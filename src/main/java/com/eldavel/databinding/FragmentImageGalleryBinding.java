/*
 * Binds a layout rooted in a RelativeLayout to a zoomable image view and a progress bar. Either
 * inflate overload builds the tree and passes it to bind. bind looks up the two children by id and
 * creates the holder only when both exist; a missing one is reported by resource name in a
 * NullPointerException.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.rutin.ypm.R;

public final class FragmentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomageView backdrop;

  /**
   * Progress bar untuk loading gambar
   */
  @NonNull
  public final ProgressBar imageProgressbar;

  private FragmentImageGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView backdrop, @NonNull ProgressBar imageProgressbar) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.imageProgressbar = imageProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_gallery, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Field Type: ZoomageView
      id = R.id.backdrop;
      ZoomageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // Field Type: ProgressBar
      id = R.id.imageProgressbar;
      ProgressBar imageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here
      // even though both children were found.
      return new FragmentImageGalleryBinding((RelativeLayout) rootView, backdrop,
          imageProgressbar);
    }
    // If the progress bar is absent, id still holds its id from the second lookup, so the message
    // ends in id/imageProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
