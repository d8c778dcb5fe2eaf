/*
 * Binds the activity_related_report_map_view layout to typed references for two floating buttons,
 * a map container, an Epoxy list and a card with its text. inflate builds the tree and calls bind,
 * which resolves the views by id in a fixed order. The coordinator root itself serves as
 * mainLayout, so mainLayout and getRoot return the same object. Any missing id stops binding and
 * throws with that id's resource name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

public final class ActivityRelatedReportMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * Not a separate child. bind assigns the root view here, so changes through mainLayout affect
   * the whole tree returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final FloatingActionButton sortButton;

  @NonNull
  public final MaterialCardView totalReportCard;

  @NonNull
  public final TextView totalReportTextView;

  /**
   * Private, so bind is the only way in and every field is guaranteed non-null after construction.
   */
  private ActivityRelatedReportMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull CoordinatorLayout mainLayout,
      @NonNull FrameLayout mapFragment, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull FloatingActionButton sortButton, @NonNull MaterialCardView totalReportCard,
      @NonNull TextView totalReportTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainLayout = mainLayout;
    this.mapFragment = mapFragment;
    this.reportRecyclerView = reportRecyclerView;
    this.sortButton = sortButton;
    this.totalReportCard = totalReportCard;
    this.totalReportTextView = totalReportTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedReportMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedReportMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and the inflater returns the inflated root. When
    // attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_related_report_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedReportMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      // Lookups run in declaration order, and the first null breaks out with its id, so later
      // views are never searched once one is missing.
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken straight from the root by a cast rather than an id lookup, so it never triggers the
      // missing-view path. It throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mapFragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      FloatingActionButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.totalReportCard;
      // The found view is cast to MaterialCardView on assignment, so a different view class with
      // this id throws ClassCastException.
      MaterialCardView totalReportCard = ViewBindings.findChildViewById(rootView, id);
      if (totalReportCard == null) {
        break missingId;
      }

      id = R.id.totalReportTextView;
      TextView totalReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalReportTextView == null) {
        break missingId;
      }

      // Reached only when all six looked-up views were found; rootView is cast again and matches
      // mainLayout.
      return new ActivityRelatedReportMapViewBinding((CoordinatorLayout) rootView, backButton,
          mainLayout, mapFragment, reportRecyclerView, sortButton, totalReportCard,
          totalReportTextView);
    }
    // Converts the id of the first absent view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
