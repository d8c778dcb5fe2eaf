/*
 * Binds a layout rooted in a CoordinatorLayout to typed references for eighteen views. These are
 * floating action buttons, an app bar and toolbar, several text views, an Epoxy report list with
 * its progress bar and swipe-refresh layout, and several containers. inflate builds the tree and
 * hands it to bind, which finds seventeen children by id in field order and reuses the root itself
 * as mainLayout. The holder is created only when every lookup succeeds; the first missing id stops
 * the chain and is reported by resource name in a NullPointerException.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and fixed at construction; every other field is a view found under it or,
   * for mainLayout, the root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addReportFab;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final MaterialButton generalButton;

  /**
   * Refers to the same object as rootView, so changes made through mainLayout and through
   * getRoot() affect one view.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ConstraintLayout newsContainer;

  @NonNull
  public final FrameLayout notifContainer;

  @NonNull
  public final FloatingActionButton notificationButton;

  @NonNull
  public final ProgressBar reportProgressBar;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final SwipeRefreshLayout reportSwipeRefreshLayout;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final TextView searchBoxSubtitle;

  @NonNull
  public final TextView searchBoxTitle;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Five parameters are TextViews, and two each are ConstraintLayouts and CoordinatorLayouts, so
   * reordering same-typed arguments still compiles but silently binds the wrong views.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addReportFab, @NonNull AppBarLayout appBar,
      @NonNull TextView badgeTextView, @NonNull MaterialButton generalButton,
      @NonNull CoordinatorLayout mainLayout, @NonNull ConstraintLayout newsContainer,
      @NonNull FrameLayout notifContainer, @NonNull FloatingActionButton notificationButton,
      @NonNull ProgressBar reportProgressBar, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull SwipeRefreshLayout reportSwipeRefreshLayout, @NonNull MaterialCardView searchBox,
      @NonNull TextView searchBoxSubtitle, @NonNull TextView searchBoxTitle,
      @NonNull ConstraintLayout searchContainer, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addReportFab = addReportFab;
    this.appBar = appBar;
    this.badgeTextView = badgeTextView;
    this.generalButton = generalButton;
    this.mainLayout = mainLayout;
    this.newsContainer = newsContainer;
    this.notifContainer = notifContainer;
    this.notificationButton = notificationButton;
    this.reportProgressBar = reportProgressBar;
    this.reportRecyclerView = reportRecyclerView;
    this.reportSwipeRefreshLayout = reportSwipeRefreshLayout;
    this.searchBox = searchBox;
    this.searchBoxSubtitle = searchBoxSubtitle;
    this.searchBoxTitle = searchBoxTitle;
    this.searchContainer = searchContainer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while still letting parent supply its layout params; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.addReportFab;
      // The view type comes from the variable, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than taking the break below.
      ExtendedFloatingActionButton addReportFab = ViewBindings.findChildViewById(rootView, id);
      if (addReportFab == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.generalButton;
      MaterialButton generalButton = ViewBindings.findChildViewById(rootView, id);
      if (generalButton == null) {
        break missingId;
      }

      // mainLayout is not searched for because it is the root, so this cast throws
      // ClassCastException for any other root type. id keeps the generalButton id here, which the
      // next lookup overwrites before any break can use it.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.newsContainer;
      ConstraintLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.notifContainer;
      FrameLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      FloatingActionButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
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

      id = R.id.reportSwipeRefreshLayout;
      SwipeRefreshLayout reportSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBox;
      MaterialCardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBoxSubtitle;
      TextView searchBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSubtitle == null) {
        break missingId;
      }

      id = R.id.searchBoxTitle;
      TextView searchBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTitle == null) {
        break missingId;
      }

      // searchContainer and newsContainer are both ConstraintLayouts, so their lookups differ only
      // by id; mixing up the two ids would bind each field to the other's view without an error.
      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Toolbar is the last lookup; passing it means all seventeen searched views exist and the
      // holder can be built.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through mainLayout, as a field, so the holder
      // references the root twice.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, addReportFab, appBar,
          badgeTextView, generalButton, mainLayout, newsContainer, notifContainer, notificationButton, reportProgressBar, reportRecyclerView, reportSwipeRefreshLayout, searchBox, searchBoxSubtitle, searchBoxTitle, searchContainer, subtitleTextView, titleTextView, toolbar);
    }
    // getResourceName converts the last assigned id to its package:type/name form, so a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
