/*
 * Maps the bottom_sheet_state layout onto eight typed fields under a LinearLayoutCompat root: a
 * close ImageView, two MaterialButtons, a FrameLayout, an AppCompat SearchView, an
 * EpoxyRecyclerView and two TextViews. Either inflate overload leads to bind, which requires all
 * eight children and returns a binding only when every one is present. If a layout edit drops or
 * renames any of these IDs, the result is a NullPointerException at bind time rather than a null
 * field used later.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_state.
 */
public final class BottomSheetStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton extraButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The view under this
   * ID must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EpoxyRecyclerView stateRecyclerView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView textView9;

  private BottomSheetStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton extraButton,
      @NonNull MaterialButton okButton, @NonNull FrameLayout searchContainer,
      @NonNull SearchView searchView, @NonNull EpoxyRecyclerView stateRecyclerView,
      @NonNull TextView subTitleTextView, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.extraButton = extraButton;
    this.okButton = okButton;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.stateRecyclerView = stateRecyclerView;
    this.subTitleTextView = subTitleTextView;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup, so at a break id names the view that failed. For
    // example, if okButton is missing, closeButton and extraButton were already found and the
    // message names okButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.extraButton;
      MaterialButton extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stateRecyclerView;
      // The lookup's result is cast to EpoxyRecyclerView on assignment. A plain RecyclerView under
      // this ID therefore throws ClassCastException instead of taking the missing-ID path.
      EpoxyRecyclerView stateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root cast runs only after all eight child lookups have succeeded. A root that is not a
      // LinearLayoutCompat still throws ClassCastException at this point.
      return new BottomSheetStateBinding((LinearLayoutCompat) rootView, closeButton, extraButton,
          okButton, searchContainer, searchView, stateRecyclerView, subTitleTextView, textView9);
    }
    // Only reachable through break missingId, because on success the return inside the block has
    // already left the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
