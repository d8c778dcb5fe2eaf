/*
 * Binds a report item layout with a photo list and an indicator, rooted in a ConstraintLayout, to
 * eight typed fields. bind looks up seven children by id, reuses the root itself as
 * companyContainer, and hands everything to the private constructor. The first missing id ends the
 * lookups with a NullPointerException that names it.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ModelReportItemWithImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryCodeTextView;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  /**
   * Same object as rootView: bind fills it with the root rather than with a lookup, so the two
   * fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final EpoxyRecyclerView photoRecyclerView;

  @NonNull
  public final TextView statusTextView;

  private ModelReportItemWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryCodeTextView, @NonNull CircleIndicator2 circleIndicator,
      @NonNull ConstraintLayout companyContainer, @NonNull TextView companyNameView,
      @NonNull TextView dateTextView, @NonNull TextView districtName,
      @NonNull EpoxyRecyclerView photoRecyclerView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.categoryCodeTextView = categoryCodeTextView;
    this.circleIndicator = circleIndicator;
    this.companyContainer = companyContainer;
    this.companyNameView = companyNameView;
    this.dateTextView = dateTextView;
    this.districtName = districtName;
    this.photoRecyclerView = photoRecyclerView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. The cast for companyContainer runs after the first two
   * lookups, so a root of another type throws ClassCastException there once categoryCodeTextView
   * and circleIndicator are found.
   */
  @NonNull
  public static ModelReportItemWithImageBinding bind(@NonNull View rootView) {
    int id;
    // id names the last view looked up, which after a break is the one that was missing.
    missingId: {
      id = R.id.categoryCodeTextView;
      TextView categoryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCodeTextView == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // No id is set or checked here because the root is never null inside bind. id still holds
      // R.id.circleIndicator, but every later break comes only after id has been reassigned.
      ConstraintLayout companyContainer = (ConstraintLayout) rootView;

      id = R.id.companyNameView;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      EpoxyRecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ModelReportItemWithImageBinding((ConstraintLayout) rootView, categoryCodeTextView,
          circleIndicator, companyContainer, companyNameView, dateTextView, districtName,
          photoRecyclerView, statusTextView);
    }
    // Example: with statusTextView missing, all six earlier steps pass, id equals
    // R.id.statusTextView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
