/*
 * Holds typed references to the views of one inflated task-title layout: title and subtitle text,
 * three icon-title rows, a card that wraps a map view, and a button, all under a
 * LinearLayoutCompat root. The static bind method is the only way to build an instance. It
 * resolves every child by resource id in a fixed order and either returns a fully populated
 * binding or throws, so callers never get a partly filled one. Nothing here forwards lifecycle
 * calls to the map view.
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
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

public final class ModelInstructionTaskTitleBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, and getRoot hands it back typed as
     * LinearLayoutCompat rather than as a plain View.
     */
    private final LinearLayoutCompat rootView;

    public final MapView googleMapView;

    public final TitleIconView locationNameView;

    public final MaterialCardView mapContainer;

    public final TitleIconView scopeOfWorkView;

    public final TitleIconView sectionView;

    public final TextView subTitleTextView;

    public final TextView titleTextView;

    public final MaterialButton updateMapButton;

    /**
     * The constructor is private so that instances come only from bind, which has already checked
     * every argument for null.
     */
    private ModelInstructionTaskTitleBinding(LinearLayoutCompat rootView,
            MapView googleMapView,
            TitleIconView locationNameView,
            MaterialCardView mapContainer,
            TitleIconView scopeOfWorkView,
            TitleIconView sectionView,
            TextView subTitleTextView,
            TextView titleTextView,
            MaterialButton updateMapButton) {
        this.rootView = rootView;
        this.googleMapView = googleMapView;
        this.locationNameView = locationNameView;
        this.mapContainer = mapContainer;
        this.scopeOfWorkView = scopeOfWorkView;
        this.sectionView = sectionView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
        this.updateMapButton = updateMapButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Expects the root of the matching layout. A root that is not a LinearLayoutCompat fails with
     * ClassCastException at the final cast, and only after all eight lookups have succeeded.
     */
    public static ModelInstructionTaskTitleBinding bind(View view) {
        // Tracks the id of the lookup in progress, so that after a break the error names the exact
        // child that was missing.
        int id;
        missingId:
        {
            // findChildViewById searches only below the given view, so each child here must be a
            // descendant of the root and not the root itself.
            id = R.id.googleMapView;
            MapView googleMapView = ViewBindings.findChildViewById(view, id);
            if (googleMapView == null) {
                break missingId;
            }
            id = R.id.locationNameView;
            TitleIconView locationNameView = ViewBindings.findChildViewById(view, id);
            if (locationNameView == null) {
                break missingId;
            }
            id = R.id.mapContainer;
            MaterialCardView mapContainer = ViewBindings.findChildViewById(view, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.scopeOfWorkView;
            TitleIconView scopeOfWorkView = ViewBindings.findChildViewById(view, id);
            if (scopeOfWorkView == null) {
                break missingId;
            }
            id = R.id.sectionView;
            TitleIconView sectionView = ViewBindings.findChildViewById(view, id);
            if (sectionView == null) {
                break missingId;
            }
            id = R.id.subTitleTextView;
            TextView subTitleTextView = ViewBindings.findChildViewById(view, id);
            if (subTitleTextView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.updateMapButton;
            MaterialButton updateMapButton = ViewBindings.findChildViewById(view, id);
            if (updateMapButton == null) {
                break missingId;
            }

            return new ModelInstructionTaskTitleBinding((LinearLayoutCompat) view,
                    googleMapView,
                    locationNameView,
                    mapContainer,
                    scopeOfWorkView,
                    sectionView,
                    subTitleTextView,
                    titleTextView,
                    updateMapButton);
        }
        // Reached only through a break, so the first missing id in lookup order is the one
        // reported. For example, if the map view exists but locationNameView does not, the message
        // ends with the resource name of R.id.locationNameView in package:id/name form.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
