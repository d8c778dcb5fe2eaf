/*
 * Inflates the activity_report_docket layout and holds typed references to its root
 * ConstraintLayout and twelve child views, so callers reach each widget through a field instead of
 * repeated id lookups. Both inflate overloads end in bind, which searches the inflated tree for
 * every required id in a fixed order. bind constructs the object only once all twelve are found.
 * Every field is final and set once in the private constructor, so a built instance never holds a
 * null view; a missing id instead makes bind throw an exception naming that id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from inflate or bind, and both of those
 * validate every child view first.
 */
public final class ActivityReportDocketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; this is
   * the view the caller places in the hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final MaterialProgressBar createReportProgressBar;

  @NonNull
  public final Chip deleteImage;

  @NonNull
  public final Chip docketNumberTextView;

  @NonNull
  public final Chip docketQuantityTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton seeButton;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AspectRatioImageView workerImageView;

  private ActivityReportDocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout buttonContainer,
      @NonNull MaterialProgressBar createReportProgressBar, @NonNull Chip deleteImage,
      @NonNull Chip docketNumberTextView, @NonNull Chip docketQuantityTextView,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton seeButton,
      @NonNull ImageView takePicture, @NonNull TextView textView11, @NonNull Toolbar toolbar,
      @NonNull AspectRatioImageView workerImageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContainer = buttonContainer;
    this.createReportProgressBar = createReportProgressBar;
    this.deleteImage = deleteImage;
    this.docketNumberTextView = docketNumberTextView;
    this.docketQuantityTextView = docketQuantityTextView;
    this.saveButton = saveButton;
    this.seeButton = seeButton;
    this.takePicture = takePicture;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.workerImageView = workerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityReportDocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for the parent's type, while the attach itself is done explicitly below.
    View root = inflater.inflate(R.layout.activity_report_docket, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; bind runs afterwards and only searches inside root, so attaching does not change
    // what it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout, or the cast in the constructor call
   * throws ClassCastException even when all child ids are present.
   */
  @NonNull
  public static ActivityReportDocketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that was just searched.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null when no view inside rootView has this id; a view with the
      // id but another class makes this typed assignment throw ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.createReportProgressBar;
      MaterialProgressBar createReportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (createReportProgressBar == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      Chip deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.docketNumberTextView;
      Chip docketNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (docketNumberTextView == null) {
        break missingId;
      }

      id = R.id.docketQuantityTextView;
      Chip docketQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (docketQuantityTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.seeButton;
      MaterialButton seeButton = ViewBindings.findChildViewById(rootView, id);
      if (seeButton == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workerImageView;
      AspectRatioImageView workerImageView = ViewBindings.findChildViewById(rootView, id);
      if (workerImageView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ActivityReportDocketBinding((ConstraintLayout) rootView, appBar, buttonContainer,
          createReportProgressBar, deleteImage, docketNumberTextView, docketQuantityTextView,
          saveButton, seeButton, takePicture, textView11, toolbar, workerImageView);
    }
    // Example: if appBar through docketNumberTextView are found but docketQuantityTextView is not,
    // id still equals R.id.docketQuantityTextView, and the message ends with that id's full name
    // in package:id/docketQuantityTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
