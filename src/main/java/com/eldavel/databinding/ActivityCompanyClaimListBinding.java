/*
 * Binds the five child views of the activity_company_claim_list layout to typed, non-null fields
 * under a CoordinatorLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by ID and constructs the object only after all five are found;
 * otherwise it throws naming the first one missing.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Immutable once built: the private constructor is reached only from bind, after every lookup has
 * succeeded.
 */
public final class ActivityCompanyClaimListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addReceipt;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EpoxyRecyclerView claimList;

  @NonNull
  public final MaterialProgressBar listProgressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompanyClaimListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addReceipt, @NonNull AppBarLayout appBar,
      @NonNull EpoxyRecyclerView claimList, @NonNull MaterialProgressBar listProgressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addReceipt = addReceipt;
    this.appBar = appBar;
    this.claimList = claimList;
    this.listProgressBar = listProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false so it returns the layout root; attachment, if
   * asked for, is done afterwards with addView, which throws when parent is null.
   */
  @NonNull
  public static ActivityCompanyClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, because the final step casts it; any other root class
   * raises a ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityCompanyClaimListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the failed lookup;
    // with addReceipt missing, the error names addReceipt even if later views are absent too.
    missingId: {
      id = R.id.addReceipt;
      FloatingActionButton addReceipt = ViewBindings.findChildViewById(rootView, id);
      if (addReceipt == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.claimList;
      EpoxyRecyclerView claimList = ViewBindings.findChildViewById(rootView, id);
      if (claimList == null) {
        break missingId;
      }

      id = R.id.listProgressBar;
      MaterialProgressBar listProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCompanyClaimListBinding((CoordinatorLayout) rootView, addReceipt, appBar,
          claimList, listProgressBar, toolbar);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
