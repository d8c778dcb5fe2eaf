/*
 * Binds a company detail block: a ConstraintLayout with text views for a card number, the company
 * and a report total, plus a mark icon and a MaterialButton. bind searches below the given root
 * for five children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id. Callers then read the
 * public final fields and use getRoot to place the block.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final TextView totalReportTextView;

  @NonNull
  public final MaterialButton viewButton;

  private ModelCompanyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumberTextView, @NonNull TextView companyTextView,
      @NonNull ImageView markIcon, @NonNull TextView totalReportTextView,
      @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.companyTextView = companyTextView;
    this.markIcon = markIcon;
    this.totalReportTextView = totalReportTextView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCompanyDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardNumberTextView;
      // findChildViewById looks only below the root, so the root itself never satisfies one of
      // these ids.
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.companyTextView;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.markIcon;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.totalReportTextView;
      TextView totalReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalReportTextView == null) {
        break missingId;
      }

      id = R.id.viewButton;
      // viewButton is typed as MaterialButton, so another view class under this id makes the
      // assignment throw ClassCastException before the null check.
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ModelCompanyDetailBinding((ConstraintLayout) rootView, cardNumberTextView,
          companyTextView, markIcon, totalReportTextView, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
