/*
 * Binds the fragment_warning_search layout, a ConstraintLayout root with a filter button, a
 * progress bar and an Epoxy recycler view for reports. inflate builds the tree and calls bind.
 * bind finds the three children by id in order and returns a binding holding them, or throws,
 * naming the first missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout untuk menampilkan laporan pencarian.
 */
public final class FragmentWarningSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ProgressBar reportProgressBar;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  /**
   * Only bind calls this, with views it has checked to be non-null.
   */
  private FragmentWarningSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton filterButton, @NonNull ProgressBar reportProgressBar,
      @NonNull EpoxyRecyclerView reportRecyclerView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.reportProgressBar = reportProgressBar;
    this.reportRecyclerView = reportRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Mengimplementasi layout untuk menampilkan laporan pencarian.
   */
  @NonNull
  public static FragmentWarningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below is the only attach step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentWarningSearchBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentWarningSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is filterButton, reportProgressBar, reportRecyclerView. If the progress bar is
    // absent, the recycler view is not looked up and the message names reportProgressBar.
    missingId: {
      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.reportProgressBar;
      ProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout, even when
      // all three children were found.
      return new FragmentWarningSearchBinding((ConstraintLayout) rootView, filterButton,
          reportProgressBar, reportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
