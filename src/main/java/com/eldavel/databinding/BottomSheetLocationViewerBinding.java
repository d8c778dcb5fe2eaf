/*
 * Gives typed access to the location viewer bottom sheet: a LinearLayoutCompat root holding a map,
 * district and route texts, and close, cancel and direction controls. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required child by id and builds the object
 * only once all seven are found, so every public field is non-null for the binding's whole life.
 * If a child is missing, construction stops with a NullPointerException that names its resource.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_location_viewer.
 */
public final class BottomSheetLocationViewerBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton directionButton;

  @NonNull
  public final TextView districtTextView;

  /**
   * This holds only the reference; as with any MapView, its owner must forward the lifecycle calls
   * for the map to draw.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final TextView routeTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument exists
   * in the tree.
   */
  private BottomSheetLocationViewerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat actionContainer, @NonNull MaterialButton cancelButton,
      @NonNull ImageView closeButton, @NonNull MaterialButton directionButton,
      @NonNull TextView districtTextView, @NonNull MapView googleMapView,
      @NonNull TextView routeTextView) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.directionButton = directionButton;
    this.districtTextView = districtTextView;
    this.googleMapView = googleMapView;
    this.routeTextView = routeTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static BottomSheetLocationViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, and bind needs
    // that root. Parent still supplies the layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_location_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored in id before its lookup, so a break leaves id holding the first missing
    // view. For example, if actionContainer is found but cancelButton is not, the chain stops
    // there and the message names cancelButton, even when later views are also absent.
    missingId: {
      id = R.id.actionContainer;
      LinearLayoutCompat actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.directionButton;
      MaterialButton directionButton = ViewBindings.findChildViewById(rootView, id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.districtTextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new BottomSheetLocationViewerBinding((LinearLayoutCompat) rootView, actionContainer,
          cancelButton, closeButton, directionButton, districtTextView, googleMapView,
          routeTextView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
