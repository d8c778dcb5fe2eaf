/*
 * Binds a ConstraintLayout-rooted layout that places a map view inside a card. bind requires both
 * the map view and the card, and returns a binding that holds them together with the root.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelMapReportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MapView googleMapView;

  public final MaterialCardView mapContainer;

  private ModelMapReportBinding(ConstraintLayout rootView, MapView googleMapView,
      MaterialCardView mapContainer) {
    this.rootView = rootView;
    this.googleMapView = googleMapView;
    this.mapContainer = mapContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The map view is looked up before the card, so it is the one reported when both are missing.
   * The root cast happens only after both are found, and nothing here forwards lifecycle calls to
   * the map view.
   */
  public static ModelMapReportBinding bind(View view) {
    int id;
    missingId:
        {
          id = R.id.googleMapView;
          MapView googleMapView = ViewBindings.findChildViewById(view, id);
          if (googleMapView == null) {
            break missingId;
          }

          id = R.id.mapContainer;
          MaterialCardView mapContainer = ViewBindings.findChildViewById(view, id);
          if (mapContainer == null) {
            break missingId;
          }

          return new ModelMapReportBinding((ConstraintLayout) view, googleMapView, mapContainer);
        }
    // The thrown NullPointerException carries the missing id's resource name rather than the raw
    // int value.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
