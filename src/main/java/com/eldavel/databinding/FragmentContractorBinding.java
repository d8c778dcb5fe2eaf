/*
 * Binds a layout rooted in a ConstraintLayout to typed references for its app bar frame, Epoxy
 * route list and search view. inflate builds the view tree and passes it to bind. bind looks up
 * the three children by id in field order and builds the holder only when all of them are found.
 * The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException, so a returned holder never has a null field.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

public final class FragmentContractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appbarLayout;

  @NonNull
  public final EpoxyRecyclerView routeRecyclerView;

  @NonNull
  public final SearchView searchView;

  private FragmentContractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appbarLayout, @NonNull EpoxyRecyclerView routeRecyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.routeRecyclerView = routeRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params, while false leaves the
    // attaching to the addView below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      FrameLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      EpoxyRecyclerView routeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even after
      // every child lookup succeeded.
      return new FragmentContractorBinding((ConstraintLayout) rootView, appbarLayout,
          routeRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
