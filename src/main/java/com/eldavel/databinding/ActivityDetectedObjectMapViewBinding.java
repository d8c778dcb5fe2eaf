/*
 * Binds the detected-object map layout: a constraint root holding a map container frame, a
 * progress bar, an Epoxy recycler view, four floating buttons and a tips button. Callers get an
 * instance either from inflate, which inflates this layout and then calls bind, or by calling bind
 * directly on a view they already inflated. bind checks the eight children in a fixed order and
 * stops at the first one that is absent, reporting its resource name. The map frame is exposed
 * only as a container, so whatever fills it is added by the caller at runtime.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetectedObjectMapViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root is not one of the public fields, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonBack;

  @NonNull
  public final FloatingActionButton buttonSetting;

  @NonNull
  public final FloatingActionButton cameraButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView reportImageRecyclerView;

  @NonNull
  public final FloatingActionButton sortButton;

  @NonNull
  public final MaterialButton tipsButton;

  private ActivityDetectedObjectMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonBack, @NonNull FloatingActionButton buttonSetting,
      @NonNull FloatingActionButton cameraButton, @NonNull FrameLayout mapContainer,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView reportImageRecyclerView,
      @NonNull FloatingActionButton sortButton, @NonNull MaterialButton tipsButton) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSetting = buttonSetting;
    this.cameraButton = cameraButton;
    this.mapContainer = mapContainer;
    this.progressBar = progressBar;
    this.reportImageRecyclerView = reportImageRecyclerView;
    this.sortButton = sortButton;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectedObjectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and must be
    // added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectedObjectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // below, so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_detected_object_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectedObjectMapViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.buttonBack;
      FloatingActionButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      FloatingActionButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      FloatingActionButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // mapContainer must exist even while empty; the lookup only finds the frame and does not
      // check what it contains.
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportImageRecyclerView;
      EpoxyRecyclerView reportImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      FloatingActionButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.tipsButton;
      MaterialButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast still needs the
      // layout root to be a ConstraintLayout.
      return new ActivityDetectedObjectMapViewBinding((ConstraintLayout) rootView, buttonBack,
          buttonSetting, cameraButton, mapContainer, progressBar, reportImageRecyclerView,
          sortButton, tipsButton);
    }
    // id still holds the value set just before the failed lookup, so this resolves the one view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
