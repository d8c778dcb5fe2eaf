/*
 * Binds the activity_quantity_history_list layout to typed references for an app bar, a progress
 * bar, an Epoxy list and a toolbar. inflate creates the tree and delegates to bind, which finds
 * the four views by id in turn. It constructs the binding only when none is missing, else it
 * throws naming the first absent one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityQuantityHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialProgressBar historyProgress;

  @NonNull
  public final EpoxyRecyclerView quantityRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivityQuantityHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialProgressBar historyProgress,
      @NonNull EpoxyRecyclerView quantityRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.historyProgress = historyProgress;
    this.quantityRecyclerView = quantityRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuantityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater itself does not attach, so root is the
    // inflated layout and is added only on request. attachToParent true with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.activity_quantity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuantityHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // A view with this id but a class other than the declared type fails the implicit cast with
      // ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.historyProgress;
      MaterialProgressBar historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
        break missingId;
      }

      id = R.id.quantityRecyclerView;
      EpoxyRecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all four views non-null, and it requires the layout root to be a
      // ConstraintLayout.
      return new ActivityQuantityHistoryListBinding((ConstraintLayout) rootView, appBar,
          historyProgress, quantityRecyclerView, toolbar);
    }
    // id still holds the value set just before the failing check, e.g. historyProgress if that
    // view is absent, and is converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
