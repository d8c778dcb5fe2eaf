/*
 * Binds a quantity-item card made of a title row with a text label and a chip, a divider, and an
 * Epoxy recycler view. bind first takes the root card itself as one field, then resolves the
 * remaining children by id in order. It returns only when every child is present and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.rutin.ypm.R;

public final class ModelLocalQuantityItemBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * This points at the same card as rootView; both fields refer to the view passed to bind.
     */
    public final MaterialCardView cardQuantity;

    public final Chip deleteTextView;

    public final View divider;

    public final TextView listItemTextView;

    public final EpoxyRecyclerView quantityRecyclerView;

    public final LinearLayoutCompat titleLayout;

    private ModelLocalQuantityItemBinding(MaterialCardView rootView,
            MaterialCardView cardQuantity,
            Chip deleteTextView,
            View divider,
            TextView listItemTextView,
            EpoxyRecyclerView quantityRecyclerView,
            LinearLayoutCompat titleLayout) {
        this.rootView = rootView;
        this.cardQuantity = cardQuantity;
        this.deleteTextView = deleteTextView;
        this.divider = divider;
        this.listItemTextView = listItemTextView;
        this.quantityRecyclerView = quantityRecyclerView;
        this.titleLayout = titleLayout;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Takes the inflated root card. Because the cast is the first step in the block, a wrong root
     * type fails before any child lookup runs.
     */
    public static ModelLocalQuantityItemBinding bind(View view) {
        int id;
        missingId:
        {
            // The root is cast rather than looked up, because findChildViewById searches only the
            // root's descendants and would return null for the root's own id.
            MaterialCardView cardQuantity = (MaterialCardView) view;
            id = R.id.deleteTextView;
            Chip deleteTextView = ViewBindings.findChildViewById(view, id);
            if (deleteTextView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.listItemTextView;
            TextView listItemTextView = ViewBindings.findChildViewById(view, id);
            if (listItemTextView == null) {
                break missingId;
            }
            id = R.id.quantityRecyclerView;
            EpoxyRecyclerView quantityRecyclerView = ViewBindings.findChildViewById(view, id);
            if (quantityRecyclerView == null) {
                break missingId;
            }
            // titleLayout is checked last, so the exception names it only when the four earlier
            // children were all found.
            id = R.id.titleLayout;
            LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new ModelLocalQuantityItemBinding((MaterialCardView) view,
                    cardQuantity,
                    deleteTextView,
                    divider,
                    listItemTextView,
                    quantityRecyclerView,
                    titleLayout);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
