/*
 * Gives typed access to the activity_periodic_map_view layout: the CoordinatorLayout root plus
 * thirteen public view references. inflate builds the tree and hands the root to bind. bind checks
 * twelve child IDs in a fixed order and uses the root itself for mainLayout. It returns an
 * instance only when every lookup succeeded, and otherwise throws naming the first missing ID. All
 * fields are final and fixed by the private constructor.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityPeriodicMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView districtTextView;

  /**
   * Declared as plain View, as is divider2, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Typed as CardView rather than a button type, so any click handling uses the listener methods
   * it inherits from View.
   */
  @NonNull
  public final CardView filterButton;

  @NonNull
  public final ExtendedFloatingActionButton listFab;

  /**
   * The same object as rootView: bind takes it from the root without a lookup, so it is reachable
   * both here and through getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ExtendedFloatingActionButton mapFab;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final TextView yearTextView;

  /**
   * Private, so instances come only from bind, which passes the root twice, once as rootView and
   * once as mainLayout.
   */
  private ActivityPeriodicMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull TextView categoryTextView,
      @NonNull TextView districtTextView, @NonNull View divider1, @NonNull View divider2,
      @NonNull CardView filterButton, @NonNull ExtendedFloatingActionButton listFab,
      @NonNull CoordinatorLayout mainLayout, @NonNull ExtendedFloatingActionButton mapFab,
      @NonNull FragmentContainerView mapFragment, @NonNull MaterialProgressBar progressBar,
      @NonNull EpoxyRecyclerView reportRecyclerView, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryTextView = categoryTextView;
    this.districtTextView = districtTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filterButton = filterButton;
    this.listFab = listFab;
    this.mainLayout = mainLayout;
    this.mapFab = mapFab;
    this.mapFragment = mapFragment;
    this.progressBar = progressBar;
    this.reportRecyclerView = reportRecyclerView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, never the parent; a
    // given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_periodic_map_view, parent, false);
    // Attaching by hand keeps this step optional; it requires parent to be non-null when the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicMapViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if filterButton is
    // absent, id holds R.id.filterButton when the break jumps past the constructor, and listFab
    // and the later views are never searched.
    missingId: {
      id = R.id.backButton;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.districtTextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.filterButton;
      CardView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.listFab;
      ExtendedFloatingActionButton listFab = ViewBindings.findChildViewById(rootView, id);
      if (listFab == null) {
        break missingId;
      }

      // No lookup and so no null check: mainLayout is the root itself. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, before mapFab is checked.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mapFab;
      ExtendedFloatingActionButton mapFab = ViewBindings.findChildViewById(rootView, id);
      if (mapFab == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // The root is cast again here; by this point the same cast above has already succeeded.
      return new ActivityPeriodicMapViewBinding((CoordinatorLayout) rootView, backButton,
          categoryTextView, districtTextView, divider1, divider2, filterButton, listFab,
          mainLayout, mapFab, mapFragment, progressBar, reportRecyclerView, yearTextView);
    }
    // Builds the message from the resource name of the last attempted ID, so it names the view
    // that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
