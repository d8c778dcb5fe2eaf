/*
 * Binds a map report screen whose root is a CoordinatorLayout. The binding exposes twelve typed
 * views: a back button, three text labels, two dividers, a filter card and container, a map frame,
 * a report recycler list, a total count label, and the root itself again as mainLayout. inflate
 * builds the tree from the layout resource and forwards its root to bind. bind resolves eleven
 * children by id in a fixed order and throws on the first absent one. Once built, the binding's
 * fields never change.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

public final class ActivitySearchReportMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton buttonBack;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView companyName;

  /**
   * The dividers are typed as plain View, so any view class carrying these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialCardView filterButton;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  /**
   * This field holds the same object as rootView, so it is never a separate child and needs no id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final TextView totalReportTextView;

  /**
   * Private. bind is the only caller and passes the root twice, once as rootView and once as
   * mainLayout.
   */
  private ActivitySearchReportMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton buttonBack, @NonNull TextView categoryName,
      @NonNull TextView companyName, @NonNull View divider1, @NonNull View divider2,
      @NonNull MaterialCardView filterButton, @NonNull LinearLayoutCompat filterContainer,
      @NonNull CoordinatorLayout mainLayout, @NonNull FrameLayout mapContainer,
      @NonNull TextView monthName, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull TextView totalReportTextView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.categoryName = categoryName;
    this.companyName = companyName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filterButton = filterButton;
    this.filterContainer = filterContainer;
    this.mainLayout = mainLayout;
    this.mapContainer = mapContainer;
    this.monthName = monthName;
    this.reportRecyclerView = reportRecyclerView;
    this.totalReportTextView = totalReportTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchReportMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchReportMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. Attaching is done after inflation,
    // and with attachToParent true a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_search_report_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchReportMapViewBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first one missing is reported below.
    int id;
    // Each break exits with id set to the failed lookup. For example, a layout without divider2
    // leaves id equal to R.id.divider2.
    missingId: {
      id = R.id.buttonBack;
      FloatingActionButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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
      // The lookup result is cast to MaterialCardView at this assignment. A view with this id of
      // another class throws ClassCastException rather than the missing-id error.
      MaterialCardView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root itself is the main layout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      // mainLayout is taken by casting the root and cannot break out. A root of any other class
      // throws ClassCastException before mapContainer and the later ids are checked.
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return means all eleven searched children exist
      // with matching types.
      id = R.id.totalReportTextView;
      TextView totalReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalReportTextView == null) {
        break missingId;
      }

      // The root is cast again here. The cast cannot fail at this point, because the same cast
      // already succeeded when mainLayout was assigned.
      return new ActivitySearchReportMapViewBinding((CoordinatorLayout) rootView, buttonBack,
          categoryName, companyName, divider1, divider2, filterButton, filterContainer, mainLayout,
          mapContainer, monthName, reportRecyclerView, totalReportTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id, and the message ends in,
    // for example, id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
