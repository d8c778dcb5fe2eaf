/*
 * Wraps a card view whose layout holds a chip group, giving typed access to both. bind is the only
 * way to build an instance: it finds the chip group beneath the given view, casts that view to
 * MaterialCardView and fails with a NullPointerException naming the id if the chip group is
 * absent.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

public final class ModelToolsGroupBinding implements ViewBinding {
  /**
   * Root card, kept private; callers reach it through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup toolsChips;

  private ModelToolsGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup toolsChips) {
    this.rootView = rootView;
    this.toolsChips = toolsChips;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelToolsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolsChips;
      ChipGroup toolsChips = ViewBindings.findChildViewById(rootView, id);
      if (toolsChips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MaterialCardView, even after the
      // chip lookup succeeded.
      return new ModelToolsGroupBinding((MaterialCardView) rootView, toolsChips);
    }
    // Turns the numeric id into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
