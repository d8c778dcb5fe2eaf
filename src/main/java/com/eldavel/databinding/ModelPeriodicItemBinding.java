/*
 * Binds a periodic work item: a category name, title, number and progress text, an icon, two
 * TitleIconView rows, a photo list with a circle indicator, a rounded progress bar and the
 * containers around them. Unlike most of these holders, the card periodicContainer is a child
 * found by id, not the root. bind runs twelve lookups in field order, and the first null result
 * throws a NullPointerException naming that id. The root ConstraintLayout is cast only when the
 * holder is constructed.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

import me.relex.circleindicator.CircleIndicator2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelPeriodicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TitleIconView locationView;

  /**
   * A child card found by id, distinct from the ConstraintLayout root returned by getRoot.
   */
  @NonNull
  public final MaterialCardView periodicContainer;

  /**
   * Only the list view itself is bound here; the items it shows are supplied elsewhere.
   */
  @NonNull
  public final EpoxyRecyclerView photoRecyclerView;

  /**
   * A nested ConstraintLayout found by lookup, separate from the root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView reportProgress;

  @NonNull
  public final RoundCornerProgressBar reportProgressBar;

  @NonNull
  public final AppCompatTextView slkNumberView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleIconView workTitleView;

  /**
   * Parameters follow the field order that bind uses. Several share a type, such as categoryName,
   * reportProgress and title, which are all TextView, so swapping two of them still compiles but
   * wires the wrong view into a field.
   */
  private ModelPeriodicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull CircleIndicator2 circleIndicator,
      @NonNull AppCompatImageView icon, @NonNull TitleIconView locationView,
      @NonNull MaterialCardView periodicContainer, @NonNull EpoxyRecyclerView photoRecyclerView,
      @NonNull ConstraintLayout progressBarContainer, @NonNull TextView reportProgress,
      @NonNull RoundCornerProgressBar reportProgressBar, @NonNull AppCompatTextView slkNumberView,
      @NonNull TextView title, @NonNull TitleIconView workTitleView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.circleIndicator = circleIndicator;
    this.icon = icon;
    this.locationView = locationView;
    this.periodicContainer = periodicContainer;
    this.photoRecyclerView = photoRecyclerView;
    this.progressBarContainer = progressBarContainer;
    this.reportProgress = reportProgress;
    this.reportProgressBar = reportProgressBar;
    this.slkNumberView = slkNumberView;
    this.title = title;
    this.workTitleView = workTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPeriodicItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss; with the first five present but
    // photoRecyclerView absent, id is R.id.photoRecyclerView at the break, and the last six views
    // are not searched for.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.locationView;
      TitleIconView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.periodicContainer;
      // The card is assigned straight from the lookup with no cast, so the root's own type plays
      // no part in this step.
      MaterialCardView periodicContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodicContainer == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      EpoxyRecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // This lookup searches within the root's children, so it finds the nested layout and never
      // the root.
      ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.reportProgress;
      TextView reportProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportProgress == null) {
        break missingId;
      }

      id = R.id.reportProgressBar;
      RoundCornerProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.slkNumberView;
      AppCompatTextView slkNumberView = ViewBindings.findChildViewById(rootView, id);
      if (slkNumberView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.workTitleView;
      TitleIconView workTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workTitleView == null) {
        break missingId;
      }

      // This is the only place the root's type is checked: a root that is not a ConstraintLayout
      // passes all twelve lookups and then fails here with ClassCastException.
      return new ModelPeriodicItemBinding((ConstraintLayout) rootView, categoryName,
          circleIndicator, icon, locationView, periodicContainer, photoRecyclerView,
          progressBarContainer, reportProgress, reportProgressBar, slkNumberView, title,
          workTitleView);
    }
    // id holds the id of the first failed lookup, so the message points at one view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
