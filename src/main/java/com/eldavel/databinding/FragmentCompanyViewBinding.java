/*
 * Binds the fragment_company_view layout: a ConstraintLayout with an EpoxyRecyclerView, a
 * ProgressBar and a SwipeRefreshLayout. inflate creates the tree and calls bind, which finds the
 * three children by id in sequence and creates the binding only when none is missing. A missing
 * child makes bind throw NullPointerException naming the first absent id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView companyViewRecyclerView;

  @NonNull
  public final ProgressBar progressBarCompanyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCompanyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView companyViewRecyclerView,
      @NonNull ProgressBar progressBarCompanyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.companyViewRecyclerView = companyViewRecyclerView;
    this.progressBarCompanyView = progressBarCompanyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always state parent and whether to attach.
   */
  @NonNull
  public static FragmentCompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the returned view stays the root. Attachment is done
    // manually below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_company_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The block is left at the first null result. Example: companyViewRecyclerView found and
    // progressBarCompanyView not gives id R.id.progressBarCompanyView at the throw.
    missingId: {
      id = R.id.companyViewRecyclerView;
      EpoxyRecyclerView companyViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarCompanyView;
      ProgressBar progressBarCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCompanyView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // R.id.swipeRefreshLayout is the same id constant FragmentCompanyBinding uses; each lookup
      // searches only beneath the rootView passed in, so the two layouts resolve it independently.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCompanyViewBinding((ConstraintLayout) rootView, companyViewRecyclerView,
          progressBarCompanyView, swipeRefreshLayout);
    }
    // Reports the id as its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
