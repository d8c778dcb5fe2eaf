/*
 * Binds a search report map card, rooted in a MaterialCardView, to seven typed fields. bind looks
 * up six children by id, uses the root card as companyContainer, and returns a new binding that
 * holds them. The first id it cannot find ends the search with a NullPointerException that names
 * that id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelSearchReportMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryCodeTextView;

  /**
   * Refers to the same card as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final MaterialCardView companyContainer;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  private ModelSearchReportMapBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryCodeTextView, @NonNull MaterialCardView companyContainer,
      @NonNull TextView companyNameView, @NonNull TextView dateTextView,
      @NonNull TextView districtName, @NonNull TextView statusTextView,
      @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.categoryCodeTextView = categoryCodeTextView;
    this.companyContainer = companyContainer;
    this.companyNameView = companyNameView;
    this.dateTextView = dateTextView;
    this.districtName = districtName;
    this.statusTextView = statusTextView;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MaterialCardView. The cast for companyContainer comes right after
   * categoryCodeTextView is found, so a root of another type throws ClassCastException before
   * companyNameView is searched.
   */
  @NonNull
  public static ModelSearchReportMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryCodeTextView;
      TextView categoryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCodeTextView == null) {
        break missingId;
      }

      // The root needs no null check, and id keeps R.id.categoryCodeTextView until the next lookup
      // replaces it.
      MaterialCardView companyContainer = (MaterialCardView) rootView;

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

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailReportImageView;
      AspectRatioImageView thumbnailReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReportImageView == null) {
        break missingId;
      }

      return new ModelSearchReportMapBinding((MaterialCardView) rootView, categoryCodeTextView,
          companyContainer, companyNameView, dateTextView, districtName, statusTextView,
          thumbnailReportImageView);
    }
    // Example: if districtName and statusTextView are both missing, the search stops at
    // districtName, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
