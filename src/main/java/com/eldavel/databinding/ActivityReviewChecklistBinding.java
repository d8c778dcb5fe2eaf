/*
 * Binds the activity_review_checklist layout's app bar, Epoxy recycler view, save button, title
 * text view and toolbar to typed fields. Callers get an instance from either inflate method, which
 * inflates the layout and calls bind, or from bind on an existing root. bind requires all five
 * views, throws NullPointerException naming the first one absent, and needs a ConstraintLayout
 * root for its final cast.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewChecklistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final EpoxyRecyclerView reviewChecklistRecyclerView;

  public final MaterialButton saveButton;

  public final TextView titleTextView;

  public final Toolbar toolbar;

  /**
   * Private, so each field is set once from views bind has already found.
   */
  private ActivityReviewChecklistBinding(ConstraintLayout rootView,
      AppBarLayout appBar, EpoxyRecyclerView reviewChecklistRecyclerView,
      MaterialButton saveButton, TextView titleTextView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.reviewChecklistRecyclerView = reviewChecklistRecyclerView;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching.
   */
  public static ActivityReviewChecklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReviewChecklistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, if
    // asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReviewChecklistBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each lookup so the error path can name the view that failed. If saveButton
    // is missing, id is R.id.saveButton and titleTextView and toolbar are not searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.reviewChecklistRecyclerView;
      EpoxyRecyclerView reviewChecklistRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewChecklistRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type throws
      // ClassCastException here rather than earlier.
      return new ActivityReviewChecklistBinding((ConstraintLayout) rootView, appBar,
          reviewChecklistRecyclerView, saveButton, titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
