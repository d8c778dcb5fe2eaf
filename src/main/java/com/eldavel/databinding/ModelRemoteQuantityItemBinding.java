/*
 * Binds a quantity-list card whose root is a MaterialCardView. It exposes a title row, an edit
 * button, a delete chip, a divider and an EpoxyRecyclerView for the nested list. bind is the only
 * factory because the constructor is private. It casts the root first, then resolves five children
 * in turn and throws naming the first absent one. cardQuantity and getRoot return the same root
 * object.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.rutin.ypm.R;

public final class ModelRemoteQuantityItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always identical to rootView. bind assigns it by casting the root.
   */
  @NonNull
  public final MaterialCardView cardQuantity;

  @NonNull
  public final Chip deleteTextView;

  /**
   * Typed as plain View, so any widget with this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView listItemTextView;

  /**
   * The nested list container found inside the card. bind only checks that it exists, so filling
   * it is left to the caller.
   */
  @NonNull
  public final EpoxyRecyclerView quantityRecyclerView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private ModelRemoteQuantityItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardQuantity, @NonNull Chip deleteTextView, @NonNull View divider,
      @NonNull MaterialButton editButton, @NonNull TextView listItemTextView,
      @NonNull EpoxyRecyclerView quantityRecyclerView, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.cardQuantity = cardQuantity;
    this.deleteTextView = deleteTextView;
    this.divider = divider;
    this.editButton = editButton;
    this.listItemTextView = listItemTextView;
    this.quantityRecyclerView = quantityRecyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root must be a MaterialCardView, and this is checked before any child. Children are
   * checked in this order: deleteTextView, divider, editButton, listItemTextView,
   * quantityRecyclerView, titleLayout.
   */
  @NonNull
  public static ModelRemoteQuantityItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast is the first step. A root of another type throws ClassCastException before any
      // child is checked, and no break can occur before id is set.
      MaterialCardView cardQuantity = (MaterialCardView) rootView;

      id = R.id.deleteTextView;
      Chip deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.listItemTextView;
      TextView listItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextView == null) {
        break missingId;
      }

      id = R.id.quantityRecyclerView;
      EpoxyRecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ModelRemoteQuantityItemBinding((MaterialCardView) rootView, cardQuantity,
          deleteTextView, divider, editButton, listItemTextView, quantityRecyclerView, titleLayout);
    }
    // id was assigned just before the failed lookup. If editButton and titleLayout are both
    // missing, the message names editButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
