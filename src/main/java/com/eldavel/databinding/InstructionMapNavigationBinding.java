package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout navigasi peta pada halaman instruksi.
 * <p>
 * Berisi tombol jenis peta dan container view di dalam MaterialCardView.
 * </p>
 */
public final class InstructionMapNavigationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView mapTypeButton;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  private InstructionMapNavigationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView mapTypeButton, @NonNull LinearLayoutCompat viewContainer) {
    this.rootView = rootView;
    this.mapTypeButton = mapTypeButton;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Binds layout untuk InstructionMapNavigationBinding dengan View yang diberikan.
   */
  @NonNull
  public static InstructionMapNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is no inflate method, so the caller inflates the layout and passes its root. Both
    // mapTypeButton and viewContainer must be found under it.
    missingId: {
      id = R.id.mapTypeButton;
      ImageView mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayoutCompat viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Any other type throws ClassCastException once both
      // children are found.
      return new InstructionMapNavigationBinding((MaterialCardView) rootView, mapTypeButton,
          viewContainer);
    }
    // Names the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
