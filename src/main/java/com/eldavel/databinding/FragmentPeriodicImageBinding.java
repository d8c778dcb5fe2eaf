/*
 * Binds the fragment_periodic_image layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, holding a progress bar and an EpoxyRecyclerView. inflate builds the tree and
 * calls bind, which resolves both ids in order and either returns the binding or throws naming the
 * missing one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPeriodicImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final EpoxyRecyclerView imageRecyclerView;

  private FragmentPeriodicImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar imageProgressbar, @NonNull EpoxyRecyclerView imageRecyclerView) {
    this.rootView = rootView;
    this.imageProgressbar = imageProgressbar;
    this.imageRecyclerView = imageRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only on request; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_periodic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodicImageBinding bind(@NonNull View rootView) {
    int id;
    // imageProgressbar is looked up first. A null breaks out with id still set to that view, so
    // imageRecyclerView is not searched.
    missingId: {
      id = R.id.imageProgressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      EpoxyRecyclerView imageRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPeriodicImageBinding((RelativeLayout) rootView, imageProgressbar,
          imageRecyclerView);
    }
    // getResourceName gives the full id name, so the exception identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
