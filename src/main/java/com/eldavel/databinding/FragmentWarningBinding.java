/*
 * Binds the fragment_warning layout: a CoordinatorLayout root with an app bar, a tab layout, a
 * ViewPager2, a search floating action button and an extended one for adding a site. inflate
 * builds the tree and hands it to bind. bind resolves the five children in a fixed order and
 * either builds a binding with final references or throws, naming the first id it could not find.
 * Each binding holds only the views of the tree it was given.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout halaman Warning.
 */
public final class FragmentWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addSiteFab;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton searchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 warningViewPager;

  /**
   * Fields are assigned once here, and the private constructor keeps creation inside bind.
   */
  private FragmentWarningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addSiteFab, @NonNull AppBarLayout appbarLayout,
      @NonNull FloatingActionButton searchButton, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 warningViewPager) {
    this.rootView = rootView;
    this.addSiteFab = addSiteFab;
    this.appbarLayout = appbarLayout;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.warningViewPager = warningViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Mengimplementasi layout halaman Warning.
   */
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies layout params; adding it is left
    // to the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentWarningBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in the order addSiteFab, appbarLayout, searchButton, tabLayout,
    // warningViewPager. For example, with tabLayout missing, the pager is never searched and the
    // message names tabLayout.
    missingId: {
      id = R.id.addSiteFab;
      ExtendedFloatingActionButton addSiteFab = ViewBindings.findChildViewById(rootView, id);
      if (addSiteFab == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.searchButton;
      FloatingActionButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.warningViewPager;
      ViewPager2 warningViewPager = ViewBindings.findChildViewById(rootView, id);
      if (warningViewPager == null) {
        break missingId;
      }

      return new FragmentWarningBinding((CoordinatorLayout) rootView, addSiteFab, appbarLayout,
          searchButton, tabLayout, warningViewPager);
    }
    // Converts the failing id into its resource name, so the message shows a name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
