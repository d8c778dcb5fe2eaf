/*
 * Supplies typed references to the seven views of the activity_company_view layout, including a
 * TextView named numberOfUserTextView and an ExtendedFloatingActionButton named editButton. The
 * two inflate overloads build the layout and forward its root to bind; bind can also be called on
 * a root inflated elsewhere. bind checks the IDs one by one in a fixed order and, if any is
 * absent, stops at that one and throws a NullPointerException carrying its resource name. Only
 * when all seven are found does it call the private constructor, so each public field holds a real
 * view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Immutable after construction: the fields are final and filled once, from views that bind has
 * already confirmed exist.
 */
public final class ActivityCompanyViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialProgressBar companyViewProgressbar;

  @NonNull
  public final EpoxyRecyclerView companyViewRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton editButton;

  @NonNull
  public final TextView numberOfUserTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanyViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialProgressBar companyViewProgressbar,
      @NonNull EpoxyRecyclerView companyViewRecyclerView,
      @NonNull ExtendedFloatingActionButton editButton,
      @NonNull TextView numberOfUserTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.companyViewProgressbar = companyViewProgressbar;
    this.companyViewRecyclerView = companyViewRecyclerView;
    this.editButton = editButton;
    this.numberOfUserTextView = numberOfUserTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then attaches it
   * explicitly; passing attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityCompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the constructor's parameters; a root lacking, say,
   * editButton fails after appBar, companyViewProgressbar and companyViewRecyclerView have been
   * found.
   */
  @NonNull
  public static ActivityCompanyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the break always leaves it on the ID that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.companyViewProgressbar;
      MaterialProgressBar companyViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (companyViewProgressbar == null) {
        break missingId;
      }

      id = R.id.companyViewRecyclerView;
      EpoxyRecyclerView companyViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.editButton;
      ExtendedFloatingActionButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.numberOfUserTextView;
      TextView numberOfUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUserTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all seven lookups; a root of
      // another type throws a ClassCastException at this point.
      return new ActivityCompanyViewBinding((CoordinatorLayout) rootView, appBar, companyViewProgressbar, companyViewRecyclerView, editButton, numberOfUserTextView, swipeRefreshLayout, toolbar);
    }
    // Reached only by a break out of the labeled block; the numeric ID becomes a resource name so
    // the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
