/*
 * Binds the bottom_sheet_docket_viewer layout: a LinearLayoutCompat root with a divider View, an
 * ImageView and four TextViews. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and pass the root to bind. bind must find all six children, checked in a fixed
 * order, before the private constructor runs, so a binding never holds a null field; the first
 * missing id ends the search and is reported by name.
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
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_docket_viewer.
 */
public final class BottomSheetDocketViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View dividerQuarry;

  @NonNull
  public final ImageView docketImageView;

  @NonNull
  public final TextView noDocketTextView;

  @NonNull
  public final TextView quantityDocketTextView;

  @NonNull
  public final TextView quarryTextView;

  @NonNull
  public final TextView quarryTitle;

  /**
   * Private; bind passes the root and all six children after confirming none is null.
   */
  private BottomSheetDocketViewerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerQuarry, @NonNull ImageView docketImageView,
      @NonNull TextView noDocketTextView, @NonNull TextView quantityDocketTextView,
      @NonNull TextView quarryTextView, @NonNull TextView quarryTitle) {
    this.rootView = rootView;
    this.dividerQuarry = dividerQuarry;
    this.docketImageView = docketImageView;
    this.noDocketTextView = noDocketTextView;
    this.quantityDocketTextView = quantityDocketTextView;
    this.quarryTextView = quarryTextView;
    this.quarryTitle = quarryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocketViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocketViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; addView below does the attaching, and with
    // attachToParent true a null parent makes it throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_docket_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocketViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups in order: dividerQuarry, docketImageView, noDocketTextView,
    // quantityDocketTextView, quarryTextView, quarryTitle. Example: if the first three succeed and
    // quantityDocketTextView is missing, the block exits with id = R.id.quantityDocketTextView and
    // the last two are never searched.
    missingId: {
      id = R.id.dividerQuarry;
      View dividerQuarry = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuarry == null) {
        break missingId;
      }

      id = R.id.docketImageView;
      ImageView docketImageView = ViewBindings.findChildViewById(rootView, id);
      if (docketImageView == null) {
        break missingId;
      }

      id = R.id.noDocketTextView;
      TextView noDocketTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDocketTextView == null) {
        break missingId;
      }

      id = R.id.quantityDocketTextView;
      TextView quantityDocketTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityDocketTextView == null) {
        break missingId;
      }

      id = R.id.quarryTextView;
      TextView quarryTextView = ViewBindings.findChildViewById(rootView, id);
      if (quarryTextView == null) {
        break missingId;
      }

      id = R.id.quarryTitle;
      TextView quarryTitle = ViewBindings.findChildViewById(rootView, id);
      if (quarryTitle == null) {
        break missingId;
      }

      // Reached only with all six views; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new BottomSheetDocketViewerBinding((LinearLayoutCompat) rootView, dividerQuarry,
          docketImageView, noDocketTextView, quantityDocketTextView, quarryTextView, quarryTitle);
    }
    // id holds the failing lookup, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
