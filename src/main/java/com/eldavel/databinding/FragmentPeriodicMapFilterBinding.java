/*
 * Binds the fragment_periodic_map_filter screen: a root ConstraintLayout with an app bar, a close
 * button, an EpoxyRecyclerView for filter items, a reset text view, a title and a view-list button
 * in a bottom bar. inflate builds the tree and delegates to bind. bind checks all seven ids in
 * field order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. Callers work with the screen through getRoot and the public final fields.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction is limited to bind, so every instance holds seven non-null child views from the
 * same tree.
 */
public final class FragmentPeriodicMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar actionContainer;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * Typed as EpoxyRecyclerView, so the layout must use that class or a subclass for this id, or
   * the cast in bind throws.
   */
  @NonNull
  public final EpoxyRecyclerView filterRecyclerView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton viewListButton;

  private FragmentPeriodicMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar actionContainer, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageButton buttonClose, @NonNull EpoxyRecyclerView filterRecyclerView,
      @NonNull TextView resetButton, @NonNull TextView titleTextView,
      @NonNull MaterialButton viewListButton) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.filterRecyclerView = filterRecyclerView;
    this.resetButton = resetButton;
    this.titleTextView = titleTextView;
    this.viewListButton = viewListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodicMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only supplies layout params; the addView
    // below attaches it when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_periodic_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodicMapFilterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, which becomes the reported id if the block is left early.
    int id;
    // A missing view ends the lookups at once. For example, if filterRecyclerView is absent, the
    // first three views are found and the error names filterRecyclerView, whatever the state of
    // the remaining three.
    missingId: {
      id = R.id.actionContainer;
      BottomAppBar actionContainer = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      EpoxyRecyclerView filterRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewListButton;
      MaterialButton viewListButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewListButton == null) {
        break missingId;
      }

      // This line is reached only when all seven views were found. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPeriodicMapFilterBinding((ConstraintLayout) rootView, actionContainer,
          appbarLayout, buttonClose, filterRecyclerView, resetButton, titleTextView,
          viewListButton);
    }
    // The id is turned into its resource name, ending in something like id/viewListButton, to make
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
