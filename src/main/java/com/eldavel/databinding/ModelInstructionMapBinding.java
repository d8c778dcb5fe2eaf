/*
 * Binds a map instruction card: a MaterialCardView root with a nested category card and its code
 * text, date, report name and section text, an image progress bar, a start button and a thumbnail.
 * bind checks eight child ids in order, writing each into id first, so the first null lookup
 * breaks out with that id for the NullPointerException message. After the fourth lookup it casts
 * the root for instructionContainer, so that field and getRoot share one object. Compared with
 * ModelInstructionBinding it adds the category views and has no distance text; otherwise the
 * lookup pattern matches.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelInstructionMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryCode;

  /**
   * A separate card found by id inside the root, unlike instructionContainer, which is the root
   * itself.
   */
  @NonNull
  public final MaterialCardView categoryContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final MaterialCardView instructionContainer;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final MaterialButton startReportButton;

  @NonNull
  public final AspectRatioImageView thumbnailReportImageView;

  private ModelInstructionMapBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryCode, @NonNull MaterialCardView categoryContainer,
      @NonNull TextView dateTextView, @NonNull ProgressBar imageProgressBar,
      @NonNull MaterialCardView instructionContainer, @NonNull TextView reportName,
      @NonNull TextView sectionTextView, @NonNull MaterialButton startReportButton,
      @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.categoryCode = categoryCode;
    this.categoryContainer = categoryContainer;
    this.dateTextView = dateTextView;
    this.imageProgressBar = imageProgressBar;
    this.instructionContainer = instructionContainer;
    this.reportName = reportName;
    this.sectionTextView = sectionTextView;
    this.startReportButton = startReportButton;
    this.thumbnailReportImageView = thumbnailReportImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelInstructionMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The category views are checked first, so a layout lacking both categoryCode and
      // startReportButton reports categoryCode.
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

      // The cast comes after four successful lookups, so a wrong root type surfaces as
      // ClassCastException before reportName, sectionTextView, startReportButton or
      // thumbnailReportImageView are checked.
      MaterialCardView instructionContainer = (MaterialCardView) rootView;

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

      id = R.id.startReportButton;
      MaterialButton startReportButton = ViewBindings.findChildViewById(rootView, id);
      if (startReportButton == null) {
        break missingId;
      }

      id = R.id.thumbnailReportImageView;
      AspectRatioImageView thumbnailReportImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReportImageView == null) {
        break missingId;
      }

      return new ModelInstructionMapBinding((MaterialCardView) rootView, categoryCode,
          categoryContainer, dateTextView, imageProgressBar, instructionContainer, reportName,
          sectionTextView, startReportButton, thumbnailReportImageView);
    }
    // getResourceName turns the numeric id of the failed lookup into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
