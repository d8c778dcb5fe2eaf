/*
 * Wraps an inflated header view tree in typed, final references to eighteen of its descendant
 * views plus the root. The static bind method is the only way to build an instance. It looks up
 * each view by resource id in a fixed order, stops at the first id that is absent, and throws with
 * that id's resource name. Only when every lookup succeeds does it cast the root and call the
 * private constructor. Callers then read the public fields and getRoot with no further lookups or
 * null checks, and each call to bind walks the tree again.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was made from; binding the same tree again yields a separate object holding the
 * same views.
 */
public final class ModelDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and typed to the root's class; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView cardNotes;

  @NonNull
  public final TextView categoryNameView;

  @NonNull
  public final TitleIconView companyName;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TitleIconView dateRangeTextVew;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final TextView fromDateView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TitleIconView instructionTextView;

  @NonNull
  public final TitleIconView locationNameView;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final TitleIconView penerimaTextView;

  @NonNull
  public final TitleIconView sectionView;

  @NonNull
  public final MaterialButton seeSpecButton;

  @NonNull
  public final TextView toDateView;

  @NonNull
  public final TextView toTitleTextView;

  @NonNull
  public final TitleIconView warningTextView;

  private ModelDetailHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView arrow,
      @NonNull MaterialCardView cardNotes, @NonNull TextView categoryNameView,
      @NonNull TitleIconView companyName, @NonNull ConstraintLayout dateContainer,
      @NonNull TitleIconView dateRangeTextVew, @NonNull TextView dateTimeView,
      @NonNull TextView fromDateView, @NonNull TextView fromTextView,
      @NonNull TitleIconView instructionTextView, @NonNull TitleIconView locationNameView,
      @NonNull TextView notesTextView, @NonNull TitleIconView penerimaTextView,
      @NonNull TitleIconView sectionView, @NonNull MaterialButton seeSpecButton,
      @NonNull TextView toDateView, @NonNull TextView toTitleTextView,
      @NonNull TitleIconView warningTextView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardNotes = cardNotes;
    this.categoryNameView = categoryNameView;
    this.companyName = companyName;
    this.dateContainer = dateContainer;
    this.dateRangeTextVew = dateRangeTextVew;
    this.dateTimeView = dateTimeView;
    this.fromDateView = fromDateView;
    this.fromTextView = fromTextView;
    this.instructionTextView = instructionTextView;
    this.locationNameView = locationNameView;
    this.notesTextView = notesTextView;
    this.penerimaTextView = penerimaTextView;
    this.sectionView = sectionView;
    this.seeSpecButton = seeSpecButton;
    this.toDateView = toDateView;
    this.toTitleTextView = toTitleTextView;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact object that was handed to bind, typed as LinearLayoutCompat.
    return rootView;
  }

  /**
   * Expects the root of the header layout itself: given a child or an unrelated view, either some
   * id is not found below it or the final cast fails.
   */
  @NonNull
  public static ModelDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path below, so the constructor is
    // never reached with a null argument.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when nothing matches or rootView is not a ViewGroup; the result type comes from the
      // assignment, so a view with this id but another class fails with ClassCastException, not
      // the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The checks run in declaration order and only the first absent id is reported: if both
      // arrow and cardNotes were missing, the message would name arrow alone, and cardNotes would
      // surface only once arrow is present.
      id = R.id.cardNotes;
      MaterialCardView cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.categoryNameView;
      TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.companyName;
      TitleIconView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateRangeTextVew;
      TitleIconView dateRangeTextVew = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextVew == null) {
        break missingId;
      }

      id = R.id.dateTimeView;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.fromDateView;
      TextView fromDateView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateView == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      TitleIconView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.locationNameView;
      TitleIconView locationNameView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameView == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.penerimaTextView;
      TitleIconView penerimaTextView = ViewBindings.findChildViewById(rootView, id);
      if (penerimaTextView == null) {
        break missingId;
      }

      id = R.id.sectionView;
      TitleIconView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.seeSpecButton;
      MaterialButton seeSpecButton = ViewBindings.findChildViewById(rootView, id);
      if (seeSpecButton == null) {
        break missingId;
      }

      id = R.id.toDateView;
      TextView toDateView = ViewBindings.findChildViewById(rootView, id);
      if (toDateView == null) {
        break missingId;
      }

      id = R.id.toTitleTextView;
      TextView toTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTitleTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TitleIconView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of another type gets a
      // ClassCastException here rather than a missing-view message.
      return new ModelDetailHeaderBinding((LinearLayoutCompat) rootView, arrow, cardNotes,
          categoryNameView, companyName, dateContainer, dateRangeTextVew, dateTimeView,
          fromDateView, fromTextView, instructionTextView, locationNameView, notesTextView,
          penerimaTextView, sectionView, seeSpecButton, toDateView, toTitleTextView,
          warningTextView);
    }
    // Reached only through a break, when id still holds the last id assigned, which is the one not
    // found; getResourceName returns it in package:type/entry form and itself throws if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for the absent view, with its resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
