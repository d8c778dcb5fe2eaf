/*
 * Binds a screen layout whose root is a ConstraintLayout holding five text labels, a close image,
 * a Flexbox filter container and a progress bar. Callers either inflate the layout resource, which
 * hands the new root to bind, or call bind directly on a view that is already inflated. bind
 * searches for each child by id in declaration order and throws on the first one absent. When all
 * eight children are found, it returns an immutable holder.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.rutin.ypm.R;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chipCategory;

  @NonNull
  public final TextView chipCompany;

  @NonNull
  public final TextView chipDate;

  @NonNull
  public final TextView chipDistrict;

  @NonNull
  public final TextView chipState;

  @NonNull
  public final ImageView closeButton;

  /**
   * The field is typed as FlexboxLayout, so the view with this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout filterContainer;

  @NonNull
  public final ProgressBar searchProgressBar;

  /**
   * Reachable only from bind, which passes the root and all eight found children in the same order
   * as the fields.
   */
  private ActivitySearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chipCategory, @NonNull TextView chipCompany, @NonNull TextView chipDate,
      @NonNull TextView chipDistrict, @NonNull TextView chipState, @NonNull ImageView closeButton,
      @NonNull FlexboxLayout filterContainer, @NonNull ProgressBar searchProgressBar) {
    this.rootView = rootView;
    this.chipCategory = chipCategory;
    this.chipCompany = chipCompany;
    this.chipDate = chipDate;
    this.chipDistrict = chipDistrict;
    this.chipState = chipState;
    this.closeButton = closeButton;
    this.filterContainer = filterContainer;
    this.searchProgressBar = searchProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view. The explicit addView below
    // then attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first one missing is reported below.
    int id;
    // The lookups run in a fixed order, so the error names the earliest absent child. For example,
    // if both chipDistrict and closeButton are absent, only chipDistrict is reported.
    missingId: {
      id = R.id.chipCategory;
      TextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = R.id.chipCompany;
      TextView chipCompany = ViewBindings.findChildViewById(rootView, id);
      if (chipCompany == null) {
        break missingId;
      }

      id = R.id.chipDate;
      TextView chipDate = ViewBindings.findChildViewById(rootView, id);
      if (chipDate == null) {
        break missingId;
      }

      id = R.id.chipDistrict;
      TextView chipDistrict = ViewBindings.findChildViewById(rootView, id);
      if (chipDistrict == null) {
        break missingId;
      }

      id = R.id.chipState;
      TextView chipState = ViewBindings.findChildViewById(rootView, id);
      if (chipState == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FlexboxLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must succeed too, otherwise a ClassCastException is
      // thrown after all lookups pass.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, chipCategory, chipCompany,
          chipDate, chipDistrict, chipState, closeButton, filterContainer, searchProgressBar);
    }
    // id is always assigned before any break, so it names the failed lookup, and the message ends
    // in its id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
