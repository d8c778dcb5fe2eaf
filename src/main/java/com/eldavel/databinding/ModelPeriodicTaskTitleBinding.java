/*
 * Holds typed references to the children of a layout whose root is a LinearLayoutCompat: two text
 * labels, a map inside a card, a marker view, a progress view and a button. Instances come only
 * from the static bind method, which looks up each child by ID in a fixed order. It either returns
 * a fully populated binding or throws an exception that names the first missing ID. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.ProgramProgressView;
import com.rutin.ypm.R;

public final class ModelPeriodicTaskTitleBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and exposed through getRoot with its concrete
     * LinearLayoutCompat type.
     */
    private final LinearLayoutCompat rootView;
    public final TextView categoryName;
    public final MapView googleMapView;
    public final MaterialCardView mapContainer;
    public final View markerTail;
    public final TextView numberSlk;
    public final ProgramProgressView periodicProgress;
    public final MaterialButton updateMapButton;

    /**
     * Private so that instances only come from bind, which has already checked that every argument
     * is non-null.
     */
    private ModelPeriodicTaskTitleBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, MapView mapView, MaterialCardView materialCardView, View view, TextView textView2, ProgramProgressView programProgressView, MaterialButton materialButton) {
        this.rootView = linearLayoutCompat;
        this.categoryName = textView;
        this.googleMapView = mapView;
        this.mapContainer = materialCardView;
        this.markerTail = view;
        this.numberSlk = textView2;
        this.periodicProgress = programProgressView;
        this.updateMapButton = materialButton;
    }

    public static ModelPeriodicTaskTitleBinding bind(View view) {
        // i is set to the ID about to be searched before each lookup, so when a lookup returns
        // null the exception below reports exactly that ID.
        int i = R.id.categoryName;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.categoryName);
        if (textView != null) {
            i = R.id.googleMapView;
            MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.googleMapView);
            if (mapView != null) {
                i = R.id.mapContainer;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mapContainer);
                if (materialCardView != null) {
                    i = R.id.markerTail;
                    View markerTailView = ViewBindings.findChildViewById(view, R.id.markerTail);
                    if (markerTailView != null) {
                        i = R.id.numberSlk;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.numberSlk);
                        if (textView2 != null) {
                            i = R.id.periodicProgress;
                            ProgramProgressView programProgressView = (ProgramProgressView) ViewBindings.findChildViewById(view, R.id.periodicProgress);
                            if (programProgressView != null) {
                                i = R.id.updateMapButton;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.updateMapButton);
                                if (materialButton != null) {
                                    // The root cast assumes the passed view is a
                                    // LinearLayoutCompat; any other type fails with a
                                    // ClassCastException rather than the missing-view error.
                                    return new ModelPeriodicTaskTitleBinding((LinearLayoutCompat) view, textView, mapView, materialCardView, markerTailView, textView2, programProgressView, materialButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored int ID into
        // its resource name for the message; for example, a missing numberSlk leaves i at
        // R.id.numberSlk.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
