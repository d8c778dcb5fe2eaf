/*
 * Binds a route card made of four ProgramListItemView rows and a delete MaterialButton inside a
 * MaterialCardView root, which also serves as routeContainer. bind looks up dateRangeTextVew,
 * deleteButton, locationNameView and machineryUsed, then casts the root and looks up sectionView.
 * The first null stops the chain, and the exception names that child's ID. After a successful
 * bind, the public fields give callers direct access to each view.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.ProgramListItemView;
import com.rutin.ypm.R;

public final class ModelProgramRouteBinding implements ViewBinding {
    public final ProgramListItemView dateRangeTextVew;
    public final MaterialButton deleteButton;
    public final ProgramListItemView locationNameView;
    public final ProgramListItemView machineryUsed;
    private final MaterialCardView rootView;
    public final MaterialCardView routeContainer;
    public final ProgramListItemView sectionView;

    /**
     * Four parameters share the ProgramListItemView type, so their order must match the field
     * assignments below or rows are swapped without any error.
     */
    private ModelProgramRouteBinding(MaterialCardView materialCardView, ProgramListItemView programListItemView, MaterialButton materialButton, ProgramListItemView programListItemView2, ProgramListItemView programListItemView3, MaterialCardView materialCardView2, ProgramListItemView programListItemView4) {
        this.rootView = materialCardView;
        this.dateRangeTextVew = programListItemView;
        this.deleteButton = materialButton;
        this.locationNameView = programListItemView2;
        this.machineryUsed = programListItemView3;
        this.routeContainer = materialCardView2;
        this.sectionView = programListItemView4;
    }

    public static ModelProgramRouteBinding bind(View view) {
        // i is set before each lookup so that a failure reports the child being searched.
        int i = R.id.dateRangeTextVew;
        ProgramListItemView programListItemView = (ProgramListItemView) ViewBindings.findChildViewById(view, R.id.dateRangeTextVew);
        if (programListItemView != null) {
            i = R.id.deleteButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.deleteButton);
            if (materialButton != null) {
                i = R.id.locationNameView;
                ProgramListItemView programListItemView2 = (ProgramListItemView) ViewBindings.findChildViewById(view, R.id.locationNameView);
                if (programListItemView2 != null) {
                    i = R.id.machineryUsed;
                    ProgramListItemView programListItemView3 = (ProgramListItemView) ViewBindings.findChildViewById(view, R.id.machineryUsed);
                    if (programListItemView3 != null) {
                        // The cast is deferred until the first four children exist.
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        int i2 = R.id.sectionView;
                        ProgramListItemView programListItemView4 = (ProgramListItemView) ViewBindings.findChildViewById(view, R.id.sectionView);
                        if (programListItemView4 != null) {
                            return new ModelProgramRouteBinding(materialCardView, programListItemView, materialButton, programListItemView2, programListItemView3, materialCardView, programListItemView4);
                        }
                        // i2 holds sectionView's ID; copying it into i is what lets the message
                        // name sectionView rather than machineryUsed.
                        i = i2;
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName resolves the int ID through the view's
        // own Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
