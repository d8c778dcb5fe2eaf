/*
 * Holds typed references to twelve named views inside a report item layout whose root is a
 * ConstraintLayout. The static bind method takes a view tree that is already built, looks up each
 * required child by its resource id in a fixed order, and passes them with the root to the private
 * constructor. The fields are final, so a binding keeps pointing at the same views for its whole
 * life. A missing id stops the lookups and raises a NullPointerException that names that id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

public final class ModelReportItemBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast; getRoot returns this same object, so callers attach
   * or reuse the whole item through it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView companyContainer;

  @NonNull
  public final AppCompatTextView dateChips;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TitleIconView locationNameView;

  @NonNull
  public final TitleIconView photoView;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView reportProgress;

  @NonNull
  public final RoundCornerProgressBar reportProgressBar;

  @NonNull
  public final TitleIconView sectionView;

  @NonNull
  public final AppCompatTextView timeChips;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no null checks.
   */
  private ModelReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView companyContainer, @NonNull AppCompatTextView dateChips,
      @NonNull AppCompatImageView icon, @NonNull TitleIconView locationNameView,
      @NonNull TitleIconView photoView, @NonNull ConstraintLayout progressBarContainer,
      @NonNull TextView reportName, @NonNull TextView reportProgress,
      @NonNull RoundCornerProgressBar reportProgressBar, @NonNull TitleIconView sectionView,
      @NonNull AppCompatTextView timeChips, @NonNull TextView title) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.dateChips = dateChips;
    this.icon = icon;
    this.locationNameView = locationNameView;
    this.photoView = photoView;
    this.progressBarContainer = progressBarContainer;
    this.reportName = reportName;
    this.reportProgress = reportProgress;
    this.reportProgressBar = reportProgressBar;
    this.sectionView = sectionView;
    this.timeChips = timeChips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing: rootView must already contain every id below. It must also be a
   * ConstraintLayout, or the cast in the return throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ModelReportItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // code after the block can name it.
    int id;
    // Every null check breaks out of this block; only the return at its end skips the throw below.
    missingId: {
      id = R.id.companyContainer;
      // ViewBindings.findChildViewById returns null when no view under the root has this id. Its
      // generic result is cast to the declared type, so a view of another class at this id fails
      // with ClassCastException rather than null.
      MaterialCardView companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.dateChips;
      AppCompatTextView dateChips = ViewBindings.findChildViewById(rootView, id);
      if (dateChips == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.locationNameView;
      TitleIconView locationNameView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameView == null) {
        break missingId;
      }

      id = R.id.photoView;
      TitleIconView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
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

      id = R.id.sectionView;
      TitleIconView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.timeChips;
      AppCompatTextView timeChips = ViewBindings.findChildViewById(rootView, id);
      if (timeChips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ModelReportItemBinding((ConstraintLayout) rootView, companyContainer, dateChips,
          icon, locationNameView, photoView, progressBarContainer, reportName, reportProgress,
          reportProgressBar, sectionView, timeChips, title);
    }
    // Example: if dateChips is absent, id still equals R.id.dateChips, getResourceName gives its
    // full name ending in id/dateChips, and the message is the fixed prefix followed by that name.
    // If several ids are missing, only the first in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
