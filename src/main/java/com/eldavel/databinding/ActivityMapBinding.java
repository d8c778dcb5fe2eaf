/*
 * Inflates or wraps the activity_map layout and holds its FrameLayout root and eleven required
 * views: a floating back button, a card container, five TextViews, two MaterialButtons, an
 * ImageView and a FrameLayout stored as mapContainer. Both inflate overloads pass the new root to
 * bind. bind finds every view by ID, in field order, before anything is built, and throws on the
 * first one absent. Once constructed, the binding's fields do not change.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_map.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final MaterialCardView categoryContainer;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final MaterialButton directionButton;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView dummyMarker;

  /**
   * Typed as FrameLayout, so the view under this ID must be a FrameLayout or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final TextView updateTextView;

  /**
   * Several parameters share a type, five TextViews and two MaterialButtons. Swapping two of them
   * in the call from bind would still compile but would wire a field to the wrong view, so the
   * argument order there must match this signature.
   */
  private ActivityMapBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull MaterialCardView categoryContainer,
      @NonNull TextView categoryTextView, @NonNull MaterialButton directionButton,
      @NonNull TextView distanceTextView, @NonNull ImageView dummyMarker,
      @NonNull FrameLayout mapContainer, @NonNull TextView routeTextView,
      @NonNull MaterialButton saveButton, @NonNull TextView sectionTextView,
      @NonNull TextView updateTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryContainer = categoryContainer;
    this.categoryTextView = categoryTextView;
    this.directionButton = directionButton;
    this.distanceTextView = distanceTextView;
    this.dummyMarker = dummyMarker;
    this.mapContainer = mapContainer;
    this.routeTextView = routeTextView;
    this.saveButton = saveButton;
    this.sectionTextView = sectionTextView;
    this.updateTextView = updateTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. Attaching through the
    // inflater would make it return the parent, and bind must search the layout's own root.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eleven lookups records its ID before searching, so on a break id names exactly
    // the view that was not found. If dummyMarker and routeTextView are both missing, only
    // dummyMarker is reported, because the break skips the later checks.
    missingId: {
      id = R.id.backButton;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      MaterialCardView categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.directionButton;
      MaterialButton directionButton = ViewBindings.findChildViewById(rootView, id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.dummyMarker;
      ImageView dummyMarker = ViewBindings.findChildViewById(rootView, id);
      if (dummyMarker == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      // R.id.saveButton is also looked up by another binding. The search is limited to rootView's
      // own tree, so only this layout's button can be returned.
      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.updateTextView;
      TextView updateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven views are found, so a wrong root
      // type gives ClassCastException rather than the missing-ID message.
      return new ActivityMapBinding((FrameLayout) rootView, backButton, categoryContainer,
          categoryTextView, directionButton, distanceTextView, dummyMarker, mapContainer,
          routeTextView, saveButton, sectionTextView, updateTextView);
    }
    // The integer id is turned into its full resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
