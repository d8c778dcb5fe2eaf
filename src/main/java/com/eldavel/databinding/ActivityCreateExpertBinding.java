/*
 * Binds the twelve child views of the activity_create_expert layout, under a ConstraintLayout
 * root, to public fields of one object. Four of them are CustomTextFieldView instances and one
 * each are CustomLoginTypeView and CustomInputFieldView, all looked up like the standard widgets.
 * Callers get an instance through inflate, which inflates the layout and passes its root on, or
 * through bind on an existing root. bind checks every ID in order and returns a binding only when
 * all twelve are present; otherwise it throws for the first absent one.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldavel.view.CustomInputFieldView;
import com.eldavel.view.CustomLoginTypeView;
import com.eldavel.view.CustomTextFieldView;
import com.rutin.ypm.R;

/**
 * Fields are final and assigned once, so holding a binding also holds the whole view tree it
 * refers to.
 */
public final class ActivityCreateExpertBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind makes that root type a requirement
   * of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backFab;

  @NonNull
  public final CustomTextFieldView emailLayout;

  @NonNull
  public final CustomTextFieldView firstNameLayout;

  @NonNull
  public final CustomTextFieldView lastNameLayout;

  @NonNull
  public final CustomLoginTypeView loginType;

  @NonNull
  public final CustomTextFieldView phoneLayout;

  @NonNull
  public final ProgressBar progressBarCreateExpert;

  @NonNull
  public final CustomInputFieldView roleLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes out of bind with all twelve views already confirmed non-null.
   */
  private ActivityCreateExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backFab, @NonNull CustomTextFieldView emailLayout,
      @NonNull CustomTextFieldView firstNameLayout,
      @NonNull CustomTextFieldView lastNameLayout,
      @NonNull CustomLoginTypeView loginType, @NonNull CustomTextFieldView phoneLayout,
      @NonNull ProgressBar progressBarCreateExpert,
      @NonNull CustomInputFieldView roleLayout, @NonNull MaterialButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backFab = backFab;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.loginType = loginType;
    this.phoneLayout = phoneLayout;
    this.progressBarCreateExpert = progressBarCreateExpert;
    this.roleLayout = roleLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment; the root
   * then receives no parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityCreateExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root for bind;
   * attachToParent only triggers a later addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCreateExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child views are found inside rootView by ID with the same helper for standard and custom
   * widget types; the type of each local decides what view class is expected.
   */
  @NonNull
  public static ActivityCreateExpertBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup means a break leaves id on the first missing view; with
    // phoneLayout and titleTextView both absent, the message names phoneLayout because it is
    // checked sooner.
    missingId: {
      id = R.id.backFab;
      FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
      if (backFab == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      CustomTextFieldView emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      CustomTextFieldView firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      CustomTextFieldView lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loginType;
      CustomLoginTypeView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      CustomTextFieldView phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progressBarCreateExpert;
      ProgressBar progressBarCreateExpert = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreateExpert == null) {
        break missingId;
      }

      id = R.id.roleLayout;
      CustomInputFieldView roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast to ConstraintLayout happens after every lookup succeeds, so a root of any other
      // class raises a ClassCastException here rather than the missing-view error.
      return new ActivityCreateExpertBinding((ConstraintLayout) rootView, backFab, emailLayout,
          firstNameLayout, lastNameLayout, loginType, phoneLayout, progressBarCreateExpert,
          roleLayout, saveButton, scrollView, subtitleTextView, titleTextView);
    }
    // Turns the numeric ID of the missing view into its full resource name; the label and this
    // local may share a name because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
