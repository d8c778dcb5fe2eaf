/*
 * Binds a map card for a periodic report: category code, date, report name, section, number and
 * progress text, an image loading bar, a circular progress bar, a thumbnail, and two inner cards.
 * The root card is exposed as instructionContainer, while categoryContainer and progressContainer
 * are child cards found by id. bind resolves eleven children in field order and casts the root
 * between the fourth and fifth lookups. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelPeriodicMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryCode;

  /**
   * A child card located by id, unlike instructionContainer, which is the root card itself.
   */
  @NonNull
  public final MaterialCardView categoryContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  /**
   * The same object that getRoot returns; it is not looked up.
   */
  @NonNull
  public final MaterialCardView instructionContainer;

  @NonNull
  public final CircularProgressBar programProgressBar;

  /**
   * A second child card found by lookup; three MaterialCardView fields exist, but only
   * instructionContainer is the root.
   */
  @NonNull
  public final MaterialCardView progressContainer;

  @NonNull
  public final TextView progressValueTextView;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final TextView slkTextview;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  /**
   * Ten of the twelve view parameters share a type with at least one other (six TextView and four
   * MaterialCardView counting the root), so their order must match the order used in bind; a swap
   * compiles silently.
   */
  private ModelPeriodicMapBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryCode, @NonNull MaterialCardView categoryContainer,
      @NonNull TextView dateTextView, @NonNull ProgressBar imageProgressBar,
      @NonNull MaterialCardView instructionContainer,
      @NonNull CircularProgressBar programProgressBar,
      @NonNull MaterialCardView progressContainer, @NonNull TextView progressValueTextView,
      @NonNull TextView reportName, @NonNull TextView sectionTextView,
      @NonNull TextView slkTextview, @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.categoryCode = categoryCode;
    this.categoryContainer = categoryContainer;
    this.dateTextView = dateTextView;
    this.imageProgressBar = imageProgressBar;
    this.instructionContainer = instructionContainer;
    this.programProgressBar = programProgressBar;
    this.progressContainer = progressContainer;
    this.progressValueTextView = progressValueTextView;
    this.reportName = reportName;
    this.sectionTextView = sectionTextView;
    this.slkTextview = slkTextview;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPeriodicMapBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw below; if dateTextView is absent, the message
    // names it, and imageProgressBar and everything after are never searched for.
    missingId: {
      id = R.id.categoryCode;
      TextView categoryCode = ViewBindings.findChildViewById(rootView, id);
      if (categoryCode == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      MaterialCardView categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed, so a root of the wrong type is
      // reported as ClassCastException only when those children exist.
      MaterialCardView instructionContainer = (MaterialCardView) rootView;

      id = R.id.programProgressBar;
      CircularProgressBar programProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (programProgressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      MaterialCardView progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressValueTextView;
      TextView progressValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressValueTextView == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.slkTextview;
      TextView slkTextview = ViewBindings.findChildViewById(rootView, id);
      if (slkTextview == null) {
        break missingId;
      }

      id = R.id.thumbnailReportImageView;
      // The thumbnail must be an AspectRatioImageView in the layout; the lookup result is assigned
      // straight to that type.
      AspectRatioImageView thumbnailReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReportImageView == null) {
        break missingId;
      }

      // The root is cast again here, giving rootView and instructionContainer the same object.
      return new ModelPeriodicMapBinding((MaterialCardView) rootView, categoryCode,
          categoryContainer, dateTextView, imageProgressBar, instructionContainer,
          programProgressBar, progressContainer, progressValueTextView, reportName,
          sectionTextView, slkTextview, thumbnailReportImageView);
    }
    // id still holds the last id assigned, which belongs to the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
