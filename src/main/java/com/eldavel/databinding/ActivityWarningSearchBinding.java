/*
 * Inflates or wraps the warning search layout and keeps references to its app bar, search
 * container, query text view, close button, tab layout, toolbar and ViewPager2. Inflation always
 * goes through bind, which finds each of the seven views by id. It calls the private constructor
 * only when none of them is missing. A missing view stops binding at the first gap and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWarningSearchBinding implements ViewBinding {
  /**
   * Top of the layout, exposed through getRoot; the seven public fields point to views under it.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appbarLayout;

  public final ImageView closeSearchButton;

  public final TextView queryTextView;

  public final RelativeLayout searchContainer;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 warningViewPager;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityWarningSearchBinding(ConstraintLayout rootView,
      AppBarLayout appbarLayout, ImageView closeSearchButton,
      TextView queryTextView, RelativeLayout searchContainer,
      TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 warningViewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.closeSearchButton = closeSearchButton;
    this.queryTextView = queryTextView;
    this.searchContainer = searchContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.warningViewPager = warningViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is inflated on its own.
   */
  public static ActivityWarningSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWarningSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view the layout root, which bind must
    // receive; attaching is done by hand next, so the caller still gets the attach behaviour.
    View root = inflater.inflate(R.layout.activity_warning_search, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWarningSearchBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With appbarLayout present and
      // closeSearchButton absent, id is R.id.closeSearchButton on leaving the block.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.closeSearchButton;
      ImageView closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.queryTextView;
      TextView queryTextView = ViewBindings.findChildViewById(rootView, id);
      if (queryTextView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningViewPager;
      ViewPager2 warningViewPager = ViewBindings.findChildViewById(rootView, id);
      if (warningViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ActivityWarningSearchBinding((ConstraintLayout) rootView, appbarLayout,
          closeSearchButton, queryTextView, searchContainer, tabLayout, toolbar, warningViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
