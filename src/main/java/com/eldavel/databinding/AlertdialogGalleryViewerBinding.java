/*
 * Wraps a view hierarchy that is already inflated, giving typed access to a zoomable image and a
 * progress bar. The only way to build it is bind, which finds both children under the given root
 * and casts the root to RelativeLayout. There is no inflate method here, so callers inflate the
 * layout themselves and pass in its root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jsibbold.zoomage.ZoomageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertdialogGalleryViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomageView backdrop;

  @NonNull
  public final ProgressBar imageProgressbar;

  /**
   * Private so that every instance comes from bind, which has already checked that all three
   * references are non-null.
   */
  private AlertdialogGalleryViewerBinding(@NonNull RelativeLayout rootView,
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
  public static AlertdialogGalleryViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.backdrop;
      ZoomageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.imageProgressbar;
      ProgressBar imageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      return new AlertdialogGalleryViewerBinding((RelativeLayout) rootView, backdrop,
          imageProgressbar);
    }
    // id still holds the lookup that failed, so the message names that exact view. For example, if
    // backdrop is found but imageProgressbar is absent, the message reports imageProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
