/*
 * Binds the fragment_notification layout, whose root ConstraintLayout holds a SwipeRefreshLayout
 * and an EpoxyRecyclerView. inflate creates the tree and hands it to bind, which checks the two
 * ids in order and returns the binding or throws for the first missing one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The two public fields are set once and refer to views under the root returned by getRoot.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView notifRecyclerView;

  @NonNull
  public final SwipeRefreshLayout notificationSwipeRefreshLayout;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView notifRecyclerView,
      @NonNull SwipeRefreshLayout notificationSwipeRefreshLayout) {
    this.rootView = rootView;
    this.notifRecyclerView = notifRecyclerView;
    this.notificationSwipeRefreshLayout = notificationSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent; passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // notifRecyclerView is checked first, so if both views are missing the error names only its
    // id.
    missingId: {
      id = R.id.notifRecyclerView;
      EpoxyRecyclerView notifRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notifRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationSwipeRefreshLayout;
      SwipeRefreshLayout notificationSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationSwipeRefreshLayout == null) {
        break missingId;
      }

      // This line runs only after both lookups succeeded. A layout root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, notifRecyclerView,
          notificationSwipeRefreshLayout);
    }
    // The message carries the resource name, ending in something like id/notifRecyclerView, rather
    // than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
