/*
 * Wraps an inflated card layout so callers reach its category chip, report image and route text
 * through typed fields instead of repeated lookups. The static bind method is the only way to
 * build an instance: it finds each required child by id, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise passes every view to the private constructor.
 * The root card is held twice, privately for getRoot and publicly as viewContainer.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelNotifWarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip categoryTextView;

  @NonNull
  public final AspectRatioImageView imageReportImageView;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final MaterialCardView viewContainer;

  private ModelNotifWarningBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip categoryTextView, @NonNull AspectRatioImageView imageReportImageView,
      @NonNull TextView routeTextView, @NonNull MaterialCardView viewContainer) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.imageReportImageView = imageReportImageView;
    this.routeTextView = routeTextView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelNotifWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // return; id always holds the id tried last, so the message names the view that was missing.
    missingId: {
      // id is set before each lookup to keep the error message in step; if routeTextView alone
      // were absent, id would hold R.id.routeTextView when the break fires.
      id = R.id.categoryTextView;
      Chip categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.imageReportImageView;
      AspectRatioImageView imageReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageReportImageView == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so a root that is not a MaterialCardView
      // fails with ClassCastException rather than the missing-view error.
      MaterialCardView viewContainer = (MaterialCardView) rootView;

      return new ModelNotifWarningBinding((MaterialCardView) rootView, categoryTextView,
          imageReportImageView, routeTextView, viewContainer);
    }
    // getResourceName gives the full "package:id/name" form, so the message ends with, for
    // example, id/routeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
