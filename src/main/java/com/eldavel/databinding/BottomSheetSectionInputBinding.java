/*
 * Wraps the bottom_sheet_section_input layout: two TextViews, two TextInputEditText fields and a
 * MaterialButton under a LinearLayoutCompat root. inflate always inflates detached, optionally
 * adds the root to the parent, and then hands it to bind. bind resolves the five children in a
 * fixed order and either builds the binding or throws for the first one that is absent. The public
 * fields are final and set once, so each binding stays tied to the single view tree it was built
 * from.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_section_input.
 */
public final class BottomSheetSectionInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView routeTitleView;

  @NonNull
  public final TextView routeValueView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText sectionEndView;

  @NonNull
  public final TextInputEditText sectionStartView;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private BottomSheetSectionInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView routeTitleView, @NonNull TextView routeValueView,
      @NonNull MaterialButton saveButton, @NonNull TextInputEditText sectionEndView,
      @NonNull TextInputEditText sectionStartView) {
    this.rootView = rootView;
    this.routeTitleView = routeTitleView;
    this.routeValueView = routeValueView;
    this.saveButton = saveButton;
    this.sectionEndView = sectionEndView;
    this.sectionStartView = sectionStartView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSectionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSectionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_section_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSectionInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order routeTitleView, routeValueView, saveButton, sectionEndView,
    // sectionStartView. If both routeValueView and saveButton were absent, the error would name
    // only routeValueView, because the first null breaks out.
    missingId: {
      id = R.id.routeTitleView;
      TextView routeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (routeTitleView == null) {
        break missingId;
      }

      id = R.id.routeValueView;
      TextView routeValueView = ViewBindings.findChildViewById(rootView, id);
      if (routeValueView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sectionEndView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these
      // input fields may be nested at any depth.
      TextInputEditText sectionEndView = ViewBindings.findChildViewById(rootView, id);
      if (sectionEndView == null) {
        break missingId;
      }

      id = R.id.sectionStartView;
      TextInputEditText sectionStartView = ViewBindings.findChildViewById(rootView, id);
      if (sectionStartView == null) {
        break missingId;
      }

      return new BottomSheetSectionInputBinding((LinearLayoutCompat) rootView, routeTitleView,
          routeValueView, saveButton, sectionEndView, sectionStartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
