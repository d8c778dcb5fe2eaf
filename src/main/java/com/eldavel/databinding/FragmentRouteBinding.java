/*
 * Gives typed access to the views of the fragment_route layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes the root to bind. bind finds six child views by id, one after
 * another, and throws at the first one that is absent. An instance can only come from a bind in
 * which every lookup succeeded, so all its fields are non-null.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final EpoxyRecyclerView routeRecyclerView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private: only bind constructs this, after all six views have been found.
   */
  private FragmentRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton buttonClose,
      @NonNull EpoxyRecyclerView routeRecyclerView, @NonNull FrameLayout searchContainer,
      @NonNull SearchView searchView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.routeRecyclerView = routeRecyclerView;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root take the parent's layout params,
    // while attaching follows the caller's flag.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    // parent is nullable, but this branch calls addView on it, so passing true also requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id set to the first view not found.
    // For example, with routeRecyclerView missing, the searchContainer, searchView and
    // toolbarTitle lookups are skipped.
    missingId: {
      id = R.id.appbarLayout;
      // Assigning to the typed local checks the found view's class, so a view with this id but
      // another type throws ClassCastException instead of breaking.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      EpoxyRecyclerView routeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeRecyclerView == null) {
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even when every child was found.
      return new FragmentRouteBinding((ConstraintLayout) rootView, appbarLayout, buttonClose,
          routeRecyclerView, searchContainer, searchView, toolbarTitle);
    }
    // Builds the message from the package:type/entry name of the last tried id, e.g.
    // package:id/routeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
