/*
 * Holds typed references to the search container, search field and Epoxy list of one bottom-sheet
 * layout. Callers can inflate the layout through inflate, which passes the result to bind, or hand
 * an existing root to bind directly. bind looks up the three children, casts the root to
 * LinearLayoutCompat and stores everything in final fields, which getRoot and the public fields
 * then expose.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAddWorkMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EpoxyRecyclerView workMethodRecyclerView;

  private BottomSheetAddWorkMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout searchContainer, @NonNull SearchView searchView,
      @NonNull EpoxyRecyclerView workMethodRecyclerView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.workMethodRecyclerView = workMethodRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddWorkMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The view is added below only on request, so bind always receives the inflated root
    // itself. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_add_work_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddWorkMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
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

      id = R.id.workMethodRecyclerView;
      EpoxyRecyclerView workMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workMethodRecyclerView == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another type fails with a
      // ClassCastException only once every child has been found.
      return new BottomSheetAddWorkMethodBinding((LinearLayoutCompat) rootView, searchContainer,
          searchView, workMethodRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
