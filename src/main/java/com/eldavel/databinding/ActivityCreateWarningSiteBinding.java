/*
 * Gives typed access to the views of the activity_create_warning_site layout: a root
 * ConstraintLayout plus fifteen children, among them text fields, buttons, a toggle group and a
 * progress bar. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * every child by id and only then builds the instance through the private constructor. Because
 * bind throws on the first missing child, every binding that exists holds a non-null reference in
 * each field, and no field can change afterwards.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldavel.view.CustomInputFieldView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateWarningSiteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields like this one are set once from the lookups in bind and point at the views of
   * that one inflation, so a second inflate call yields separate view objects.
   */
  @NonNull
  public final FloatingActionButton backFab;

  @NonNull
  public final EditText fromSectionEditText;

  @NonNull
  public final CustomInputFieldView locationView;

  @NonNull
  public final ProgressBar progressBarWarningSite;

  @NonNull
  public final MaterialButton rangeSection;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CustomInputFieldView scopeOfWorkView;

  @NonNull
  public final ConstraintLayout sectionContainer;

  @NonNull
  public final TextView sectionHelperView;

  @NonNull
  public final LinearLayoutCompat sectionInputLayout;

  @NonNull
  public final MaterialButton singleSection;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText toSectionEditText;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupSection;

  /**
   * Private, so bind is the only way to build a binding; it stores what it is given without
   * checking, relying on bind having rejected nulls first.
   */
  private ActivityCreateWarningSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backFab, @NonNull EditText fromSectionEditText,
      @NonNull CustomInputFieldView locationView, @NonNull ProgressBar progressBarWarningSite,
      @NonNull MaterialButton rangeSection, @NonNull MaterialButton saveButton,
      @NonNull CustomInputFieldView scopeOfWorkView, @NonNull ConstraintLayout sectionContainer,
      @NonNull TextView sectionHelperView, @NonNull LinearLayoutCompat sectionInputLayout,
      @NonNull MaterialButton singleSection, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull EditText toSectionEditText,
      @NonNull MaterialButtonToggleGroup toggleGroupSection) {
    this.rootView = rootView;
    this.backFab = backFab;
    this.fromSectionEditText = fromSectionEditText;
    this.locationView = locationView;
    this.progressBarWarningSite = progressBarWarningSite;
    this.rangeSection = rangeSection;
    this.saveButton = saveButton;
    this.scopeOfWorkView = scopeOfWorkView;
    this.sectionContainer = sectionContainer;
    this.sectionHelperView = sectionHelperView;
    this.sectionInputLayout = sectionInputLayout;
    this.singleSection = singleSection;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toSectionEditText = toSectionEditText;
    this.toggleGroupSection = toggleGroupSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWarningSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and LayoutInflater then ignores the layout params
    // declared on the root in XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWarningSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, not the parent; the
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_warning_site, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWarningSiteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the failing id; the
    // return at its end is the only path that skips the throw below.
    missingId: {
      id = R.id.backFab;
      FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
      if (backFab == null) {
        break missingId;
      }

      id = R.id.fromSectionEditText;
      EditText fromSectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromSectionEditText == null) {
        break missingId;
      }

      id = R.id.locationView;
      CustomInputFieldView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.progressBarWarningSite;
      ProgressBar progressBarWarningSite = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWarningSite == null) {
        break missingId;
      }

      id = R.id.rangeSection;
      MaterialButton rangeSection = ViewBindings.findChildViewById(rootView, id);
      if (rangeSection == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scopeOfWorkView;
      CustomInputFieldView scopeOfWorkView = ViewBindings.findChildViewById(rootView, id);
      if (scopeOfWorkView == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      ConstraintLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.sectionHelperView;
      TextView sectionHelperView = ViewBindings.findChildViewById(rootView, id);
      if (sectionHelperView == null) {
        break missingId;
      }

      id = R.id.sectionInputLayout;
      LinearLayoutCompat sectionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionInputLayout == null) {
        break missingId;
      }

      id = R.id.singleSection;
      MaterialButton singleSection = ViewBindings.findChildViewById(rootView, id);
      if (singleSection == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toSectionEditText;
      EditText toSectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (toSectionEditText == null) {
        break missingId;
      }

      id = R.id.toggleGroupSection;
      // The variable type fixes the generic result of findChildViewById, so a view with this id
      // but of another class fails here with ClassCastException rather than returning null.
      MaterialButtonToggleGroup toggleGroupSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupSection == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when all children were found.
      return new ActivityCreateWarningSiteBinding((ConstraintLayout) rootView, backFab,
          fromSectionEditText, locationView, progressBarWarningSite, rangeSection, saveButton,
          scopeOfWorkView, sectionContainer, sectionHelperView, sectionInputLayout, singleSection,
          subtitleTextView, titleTextView, toSectionEditText, toggleGroupSection);
    }
    // getResourceName maps the int id to its full name, of the form package:id/entry. Example: if
    // saveButton and titleTextView are both absent, the block exits at saveButton, which is
    // checked first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
