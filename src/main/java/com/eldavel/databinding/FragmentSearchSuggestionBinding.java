/*
 * Holds direct references to the views of the fragment_search_suggestion layout: a
 * ConstraintLayout root with an app bar, a close button, a search container with a SearchView, a
 * progress bar and an Epoxy recycler view. inflate creates the view tree detached, attaches it if
 * asked, and hands it to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. Every field is final and set once, so a binding
 * always reflects the tree it was bound from.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout Fragment untuk menampilkan saran pencarian beserta SearchView.
 */
public final class FragmentSearchSuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar suggestionProgressBar;

  @NonNull
  public final EpoxyRecyclerView suggestionRecyclerView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton buttonClose,
      @NonNull FrameLayout searchContainer, @NonNull SearchView searchView,
      @NonNull ProgressBar suggestionProgressBar,
      @NonNull EpoxyRecyclerView suggestionRecyclerView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.suggestionProgressBar = suggestionProgressBar;
    this.suggestionRecyclerView = suggestionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Meng-inflate layout fragment_search_suggestion lalu mengikatnya ke
   * FragmentSearchSuggestionBinding.
   */
  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the view
    // stays detached; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentSearchSuggestionBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the
    // earliest. For example, without searchView the id stays at R.id.searchView, and the progress
    // bar and recycler view are never searched.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      id = R.id.suggestionProgressBar;
      ProgressBar suggestionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestionProgressBar == null) {
        break missingId;
      }

      id = R.id.suggestionRecyclerView;
      EpoxyRecyclerView suggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSearchSuggestionBinding((ConstraintLayout) rootView, appbarLayout,
          buttonClose, searchContainer, searchView, suggestionProgressBar, suggestionRecyclerView);
    }
    // getResourceName turns the int id into its package:type/name text for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
