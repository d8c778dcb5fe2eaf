/*
 * Binds the activity_periodic_change_history layout: an app bar, an Epoxy list, a progress
 * indicator and a toolbar. A caller inflates through either inflate overload, or calls bind on a
 * view already inflated from this layout. bind resolves the four child ids in order and throws a
 * NullPointerException naming the first one it cannot find. Every reference is final, so the
 * binding stays tied to the one view tree it was built from.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPeriodicChangeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EpoxyRecyclerView changeHistoryRecyclerView;

  @NonNull
  public final MaterialProgressBar historyProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPeriodicChangeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EpoxyRecyclerView changeHistoryRecyclerView,
      @NonNull MaterialProgressBar historyProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.changeHistoryRecyclerView = changeHistoryRecyclerView;
    this.historyProgress = historyProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicChangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicChangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root. Any requested attaching is
    // done by addView afterwards, leaving bind the same root in both cases.
    View root = inflater.inflate(R.layout.activity_periodic_change_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicChangeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id is written to id, so when a null result breaks out of this block
    // the code below knows which view was absent. Checks run appBar, changeHistoryRecyclerView,
    // historyProgress, toolbar, and the first failure ends the search.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.changeHistoryRecyclerView;
      EpoxyRecyclerView changeHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changeHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyProgress;
      MaterialProgressBar historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views exist here; the root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new ActivityPeriodicChangeHistoryBinding((ConstraintLayout) rootView, appBar,
          changeHistoryRecyclerView, historyProgress, toolbar);
    }
    // Reached only by a break; the id is turned into its resource name so the message states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
