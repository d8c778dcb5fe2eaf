/*
 * Gives typed access to the screen layout's two required children: an Epoxy recycler list and a
 * progress bar. The inflate methods build the view tree from the layout resource and pass its root
 * to bind. bind looks up each child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find. Instances never change after construction, so
 * callers read the public fields and display getRoot.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

public final class ActivitySearchExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView companyViewRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private, so instances come only from bind, and each field holds a view that
   * bind actually found.
   */
  private ActivitySearchExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView companyViewRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.companyViewRecyclerView = companyViewRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters without attaching the view. Attaching is then done explicitly, so with
    // attachToParent true a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_search_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchExpertBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first one missing is reported below.
    int id;
    // A break jumps past the return with id still holding the lookup that failed. For example, a
    // layout without the progress bar exits with id equal to R.id.progressBar.
    missingId: {
      id = R.id.companyViewRecyclerView;
      EpoxyRecyclerView companyViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySearchExpertBinding((ConstraintLayout) rootView, companyViewRecyclerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so the message ends in
    // id/progressBar in that example.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
