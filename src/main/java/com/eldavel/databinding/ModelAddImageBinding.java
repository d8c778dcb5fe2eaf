/*
 * Binds an item layout whose SquareFrameLayout root contains one ImageView for adding an image.
 * bind looks up that image by id and passes the root in both as rootView and as addImageContainer,
 * so the two fields always refer to the same view.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eldavel.view.SquareFrameLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout item model untuk menambah gambar. Root SquareFrameLayout sekaligus menjadi
 * addImageContainer.
 */
public final class ModelAddImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final SquareFrameLayout addImageContainer;

  /**
   * Private; bind is the only creator, and it passes the same root as the first and last
   * arguments.
   */
  private ModelAddImageBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView addImage,
      @NonNull SquareFrameLayout addImageContainer) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addImageContainer = addImageContainer;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Binds layout untuk ModelAddImageBinding dengan View yang diberikan.
   */
  @NonNull
  public static ModelAddImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The one lookup here is addImage; if it is absent, the exception below carries that id's
    // name.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      return new ModelAddImageBinding((SquareFrameLayout) rootView, addImage,
          (SquareFrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
