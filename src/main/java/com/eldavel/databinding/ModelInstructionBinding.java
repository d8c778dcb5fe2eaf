/*
 * Binds an instruction card: a MaterialCardView root showing date, distance, report name and
 * section text, plus an image progress bar, a start button and a thumbnail. bind walks seven child
 * ids in a fixed order, setting id before each lookup so that the first null leaves the right id
 * for the error message. Between the third and fourth lookups it casts the root to
 * MaterialCardView for instructionContainer, which is therefore the same object getRoot returns.
 * Success yields a binding with eight non-null view fields; failure throws a NullPointerException
 * with the resource name of the missing view.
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

public final class ModelInstructionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ProgressBar imageProgressBar;

  /**
   * Same object as rootView, not a nested card.
   */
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

  private ModelInstructionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTextView, @NonNull TextView distanceTextView,
      @NonNull ProgressBar imageProgressBar, @NonNull MaterialCardView instructionContainer,
      @NonNull TextView reportName, @NonNull TextView sectionTextView,
      @NonNull MaterialButton startReportButton,
      @NonNull AspectRatioImageView thumbnailReportImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.distanceTextView = distanceTextView;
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
  public static ModelInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order: date, distance, progress bar, report name, section, button,
      // thumbnail. If only sectionTextView and thumbnailReportImageView are missing, the message
      // names sectionTextView, because the break skips every later lookup.
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      // This cast runs after three lookups. A root that is not a MaterialCardView throws
      // ClassCastException only if dateTextView, distanceTextView and imageProgressBar were found,
      // and before the remaining four children are checked.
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

      // The cast root and instructionContainer are passed as separate arguments but refer to one
      // view.
      return new ModelInstructionBinding((MaterialCardView) rootView, dateTextView,
          distanceTextView, imageProgressBar, instructionContainer, reportName, sectionTextView,
          startReportButton, thumbnailReportImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
