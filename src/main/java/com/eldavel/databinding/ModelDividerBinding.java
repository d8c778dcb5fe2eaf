/*
 * Wraps a FrameLayout root and its one child view with id dividerItem, created only through bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerItem;

  private ModelDividerBinding(@NonNull FrameLayout rootView, @NonNull View dividerItem) {
    this.rootView = rootView;
    this.dividerItem = dividerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDividerBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a null result throws at once, with the
    // message built from the resource name of R.id.dividerItem.
    View dividerItem = ViewBindings.findChildViewById(rootView, R.id.dividerItem);
    if (dividerItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.dividerItem)));
    }

    // The root is cast to FrameLayout only after the child has been found.
    return new ModelDividerBinding((FrameLayout) rootView, dividerItem);
  }
}
