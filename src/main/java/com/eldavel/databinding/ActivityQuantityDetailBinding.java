/*
 * Binds the activity_quantity_detail layout to typed references for an app bar, edit button, Epoxy
 * list, title and subtitle text, toolbar and a progress bar. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind resolves the seven views in a
 * fixed order and builds the instance only after every lookup succeeds; otherwise it throws naming
 * the first missing id. getRoot then returns the ConstraintLayout that was bound.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Every public field is final and set once, so a binding always reflects the one view tree it was
 * created from.
 */
public final class ActivityQuantityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final EpoxyRecyclerView quantityRecyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialProgressBar updateProgressBar;

  /**
   * Private so that bind, with its presence checks, is the only path that can fill the fields.
   */
  private ActivityQuantityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton editButton,
      @NonNull EpoxyRecyclerView quantityRecyclerView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull MaterialProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.editButton = editButton;
    this.quantityRecyclerView = quantityRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuantityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive matching layout params, while the false flag makes
    // the inflater return the root itself. A true attachToParent then adds it below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_quantity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuantityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the fixed order below, so if both the edit button and the toolbar are
      // absent, the exception names editButton because it comes first.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.quantityRecyclerView;
      // Assigning to a typed local casts the found view, so a view with this id but another class
      // throws ClassCastException instead of reaching the missing-id path.
      EpoxyRecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityRecyclerView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateProgressBar;
      MaterialProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityQuantityDetailBinding((ConstraintLayout) rootView, appBar, editButton,
          quantityRecyclerView, subtitleTextView, titleTextView, toolbar, updateProgressBar);
    }
    // Looks up the readable resource name of the id held when the block was left, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
