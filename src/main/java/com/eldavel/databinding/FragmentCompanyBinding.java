/*
 * Binds the fragment_company layout, a ConstraintLayout containing an EpoxyRecyclerView, a
 * ProgressBar and a SwipeRefreshLayout. inflate builds the tree and delegates to bind, which
 * resolves the three children by id in order and constructs the binding only if all are present.
 * If any is missing, bind throws NullPointerException with the first missing id's resource name.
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

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView companyRecyclerView;

  @NonNull
  public final ProgressBar progressBarCompany;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView companyRecyclerView, @NonNull ProgressBar progressBarCompany,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.companyRecyclerView = companyRecyclerView;
    this.progressBarCompany = progressBarCompany;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Sole inflate overload: parent and attach flag are always explicit.
   */
  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A null lookup ends the block early. Example: if companyRecyclerView resolves but
    // progressBarCompany does not, id stays R.id.progressBarCompany and swipeRefreshLayout is
    // never searched.
    missingId: {
      id = R.id.companyRecyclerView;
      // A view of another class under this id throws ClassCastException when assigned, rather than
      // producing null.
      EpoxyRecyclerView companyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarCompany;
      ProgressBar progressBarCompany = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCompany == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All three views exist; the root must be a ConstraintLayout.
      return new FragmentCompanyBinding((ConstraintLayout) rootView, companyRecyclerView,
          progressBarCompany, swipeRefreshLayout);
    }
    // Error text uses the id's package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
