/*
 * Gives typed access to the twelve named views of the fragment_program layout, whose root is a
 * CoordinatorLayout. inflate creates the tree from that layout and passes its root to bind. bind
 * searches below the root for each id in turn and, at the first view it cannot find, throws a
 * NullPointerException naming that id. A successful bind yields an object whose fields are all set
 * and final, so callers can read them without null checks.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProgramBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming root to this type, so a root of any other
   * type cannot produce a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addProgramFab;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * calendarRecyclerView and programRecyclerView share a type but are found by separate ids, so
   * each refers to its own list view.
   */
  @NonNull
  public final EpoxyRecyclerView calendarRecyclerView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final ProgressBar programProgressBar;

  @NonNull
  public final EpoxyRecyclerView programRecyclerView;

  @NonNull
  public final SwipeRefreshLayout programSwipeRefreshLayout;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final TextView searchBoxSubtitle;

  @NonNull
  public final TextView searchBoxTitle;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this constructor, and only after all twelve lookups have returned a view.
   */
  private FragmentProgramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addProgramFab, @NonNull AppBarLayout appBar,
      @NonNull EpoxyRecyclerView calendarRecyclerView, @NonNull ChipGroup filterChipGroup,
      @NonNull LinearLayoutCompat filterContainer, @NonNull ProgressBar programProgressBar,
      @NonNull EpoxyRecyclerView programRecyclerView,
      @NonNull SwipeRefreshLayout programSwipeRefreshLayout, @NonNull MaterialCardView searchBox,
      @NonNull TextView searchBoxSubtitle, @NonNull TextView searchBoxTitle,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addProgramFab = addProgramFab;
    this.appBar = appBar;
    this.calendarRecyclerView = calendarRecyclerView;
    this.filterChipGroup = filterChipGroup;
    this.filterContainer = filterContainer;
    this.programProgressBar = programProgressBar;
    this.programRecyclerView = programRecyclerView;
    this.programSwipeRefreshLayout = programSwipeRefreshLayout;
    this.searchBox = searchBox;
    this.searchBoxSubtitle = searchBoxSubtitle;
    this.searchBoxTitle = searchBoxTitle;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent's layout params apply to the root, while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    // parent is declared nullable, yet this branch calls addView on it, so a caller passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a break leaves this block, id is the view that
    // was not found, and the views after it are never searched.
    missingId: {
      id = R.id.addProgramFab;
      // findChildViewById is generic, so assigning its result to this typed local checks the
      // view's class. A view that has this id but another type throws ClassCastException instead
      // of taking the break.
      ExtendedFloatingActionButton addProgramFab = ViewBindings.findChildViewById(rootView, id);
      if (addProgramFab == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      EpoxyRecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.programProgressBar;
      ProgressBar programProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (programProgressBar == null) {
        break missingId;
      }

      id = R.id.programRecyclerView;
      EpoxyRecyclerView programRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerView == null) {
        break missingId;
      }

      id = R.id.programSwipeRefreshLayout;
      SwipeRefreshLayout programSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (programSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBox;
      MaterialCardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBoxSubtitle;
      TextView searchBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSubtitle == null) {
        break missingId;
      }

      id = R.id.searchBoxTitle;
      TextView searchBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // If the tree's root is not a CoordinatorLayout, this cast throws even though every child
      // was found.
      return new FragmentProgramBinding((CoordinatorLayout) rootView, addProgramFab, appBar,
          calendarRecyclerView, filterChipGroup, filterContainer, programProgressBar,
          programRecyclerView, programSwipeRefreshLayout, searchBox, searchBoxSubtitle,
          searchBoxTitle, titleTextView);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if the searchBoxTitle lookup failed first, the message ends with
    // package:id/searchBoxTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
