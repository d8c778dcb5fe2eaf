/*
 * Wraps a periodic header view tree, rooted at a LinearLayoutCompat, in final typed references to
 * fourteen descendant views, including one ProgramProgressView. bind is the only constructor path.
 * It looks up each id in declaration order, breaks out at the first one missing and throws naming
 * it. Otherwise it casts the root and passes every view to the private constructor. Callers read
 * the public fields directly and never see a null.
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

import com.eldavel.view.ProgramProgressView;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

/**
 * Holds only references and sets no state on the views; each field is assigned once and never
 * replaced.
 */
public final class ModelDetailPeriodicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView categoryNameView;

  @NonNull
  public final TitleIconView contractorView;

  @NonNull
  public final TitleIconView costView;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextView fromDateView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TitleIconView locationNameView;

  /**
   * The one field of type ProgramProgressView; a view carrying this id but of another class passes
   * the null check and then fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ProgramProgressView periodicProgress;

  @NonNull
  public final TitleIconView sectionView;

  @NonNull
  public final TextView slkView;

  @NonNull
  public final TextView toDateView;

  @NonNull
  public final TextView toTitleTextView;

  @NonNull
  public final TitleIconView workTitleView;

  /**
   * Private, so no instance can exist with a field that bind did not find.
   */
  private ModelDetailPeriodicHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrow, @NonNull TextView categoryNameView,
      @NonNull TitleIconView contractorView, @NonNull TitleIconView costView,
      @NonNull ConstraintLayout dateContainer, @NonNull TextView fromDateView,
      @NonNull TextView fromTextView, @NonNull TitleIconView locationNameView,
      @NonNull ProgramProgressView periodicProgress, @NonNull TitleIconView sectionView,
      @NonNull TextView slkView, @NonNull TextView toDateView, @NonNull TextView toTitleTextView,
      @NonNull TitleIconView workTitleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.categoryNameView = categoryNameView;
    this.contractorView = contractorView;
    this.costView = costView;
    this.dateContainer = dateContainer;
    this.fromDateView = fromDateView;
    this.fromTextView = fromTextView;
    this.locationNameView = locationNameView;
    this.periodicProgress = periodicProgress;
    this.sectionView = sectionView;
    this.slkView = slkView;
    this.toDateView = toDateView;
    this.toTitleTextView = toTitleTextView;
    this.workTitleView = workTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Same object as the view passed to bind, returned under its narrowed type.
    return rootView;
  }

  /**
   * rootView must be the layout's own root: lookups search only its descendants, and the final
   * cast requires a LinearLayoutCompat.
   */
  @NonNull
  public static ModelDetailPeriodicHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Any null lookup leaves this block early with id naming that view, skipping the constructor
    // call.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.categoryNameView;
      TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.contractorView;
      TitleIconView contractorView = ViewBindings.findChildViewById(rootView, id);
      if (contractorView == null) {
        break missingId;
      }

      id = R.id.costView;
      TitleIconView costView = ViewBindings.findChildViewById(rootView, id);
      if (costView == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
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

      id = R.id.locationNameView;
      TitleIconView locationNameView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameView == null) {
        break missingId;
      }

      id = R.id.periodicProgress;
      // The generic return type is taken from this declaration, so the cast to ProgramProgressView
      // happens at this assignment.
      ProgramProgressView periodicProgress = ViewBindings.findChildViewById(rootView, id);
      if (periodicProgress == null) {
        break missingId;
      }

      id = R.id.sectionView;
      TitleIconView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.slkView;
      TextView slkView = ViewBindings.findChildViewById(rootView, id);
      if (slkView == null) {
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

      id = R.id.workTitleView;
      TitleIconView workTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workTitleView == null) {
        break missingId;
      }

      // The cast runs after all fourteen lookups, so a root of the wrong type fails only when
      // every child was found.
      return new ModelDetailPeriodicHeaderBinding((LinearLayoutCompat) rootView, arrow,
          categoryNameView, contractorView, costView, dateContainer, fromDateView, fromTextView,
          locationNameView, periodicProgress, sectionView, slkView, toDateView, toTitleTextView,
          workTitleView);
    }
    // If costView were the first absent id in order, id would hold R.id.costView here, and the
    // message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
