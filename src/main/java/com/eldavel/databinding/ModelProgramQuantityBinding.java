/*
 * Binds a MaterialCardView item with two ProgramListItemView entries and a delete MaterialButton;
 * the card serves as both root and routeContainer. bind checks countQuantity, deleteButton and
 * typeQuantityView in that order and throws a NullPointerException naming the first one missing.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.ProgramListItemView;
import com.rutin.ypm.R;

public final class ModelProgramQuantityBinding implements ViewBinding {
    public final ProgramListItemView countQuantity;
    public final MaterialButton deleteButton;
    private final MaterialCardView rootView;
    public final MaterialCardView routeContainer;
    public final ProgramListItemView typeQuantityView;

    /**
     * The two ProgramListItemView parameters share a type, so their positions alone decide which
     * view goes to countQuantity and which to typeQuantityView.
     */
    private ModelProgramQuantityBinding(MaterialCardView materialCardView, ProgramListItemView programListItemView, MaterialButton materialButton, MaterialCardView materialCardView2, ProgramListItemView programListItemView2) {
        this.rootView = materialCardView;
        this.countQuantity = programListItemView;
        this.deleteButton = materialButton;
        this.routeContainer = materialCardView2;
        this.typeQuantityView = programListItemView2;
    }

    public static ModelProgramQuantityBinding bind(View view) {
        int i = R.id.countQuantity;
        ProgramListItemView programListItemView = (ProgramListItemView) ViewBindings.findChildViewById(view, R.id.countQuantity);
        if (programListItemView != null) {
            i = R.id.deleteButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.deleteButton);
            if (materialButton != null) {
                // Cast only after the first two children exist. routeContainer needs no lookup
                // because it is this root.
                MaterialCardView materialCardView = (MaterialCardView) view;
                int i2 = R.id.typeQuantityView;
                ProgramListItemView programListItemView2 = (ProgramListItemView) ViewBindings.findChildViewById(view, R.id.typeQuantityView);
                if (programListItemView2 != null) {
                    return new ModelProgramQuantityBinding(materialCardView, programListItemView, materialButton, materialCardView, programListItemView2);
                }
                // i is replaced only on the typeQuantityView failure path, so earlier failures
                // keep their own IDs.
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
