/*
 * Gives typed access to a captured-image bottom sheet. It holds a zoomable image, four text inputs
 * each paired with a TextInputLayout, retake and next buttons, two dividers and the containers
 * that group them. inflate inflates the layout and passes its root to bind. bind checks sixteen
 * children in field order, stops at the first one that is absent, and casts the root to
 * ConstraintLayout. The resulting object never changes: every view reference is final and
 * non-null, and getRoot returns the same ConstraintLayout each time.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jsibbold.zoomage.ZoomageView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCapturedImageBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final ZoomageView backdrop;

  /**
   * Each input is bound twice, as its TextInputEditText and as its paired TextInputLayout. Text
   * and layout-level state, such as the error display, are therefore reached through different
   * fields.
   */
  @NonNull
  public final TextInputEditText beratEditText;

  @NonNull
  public final TextInputLayout beratLayout;

  /**
   * Held as plain View, so the lookups for these ids accept any view class, and no cast can fail
   * for them.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat docketContainer;

  @NonNull
  public final TextInputEditText docketNumberEditText;

  @NonNull
  public final TextInputLayout docketNumberLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RelativeLayout numberWorkerContainer;

  @NonNull
  public final TextInputEditText quarryEditText;

  @NonNull
  public final TextInputLayout quarryLayout;

  @NonNull
  public final MaterialButton retakeButton;

  @NonNull
  public final TextInputEditText workerEditText;

  @NonNull
  public final TextInputLayout workerLayout;

  /**
   * Private, and bind is its only caller. bind passes the arguments in the same order as the
   * fields, so reordering the parameters here means reordering that call too.
   */
  private BottomSheetCapturedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionContainer, @NonNull ZoomageView backdrop,
      @NonNull TextInputEditText beratEditText, @NonNull TextInputLayout beratLayout,
      @NonNull View buttonDivider, @NonNull View divider,
      @NonNull LinearLayoutCompat docketContainer,
      @NonNull TextInputEditText docketNumberEditText, @NonNull TextInputLayout docketNumberLayout,
      @NonNull MaterialButton nextButton, @NonNull RelativeLayout numberWorkerContainer,
      @NonNull TextInputEditText quarryEditText, @NonNull TextInputLayout quarryLayout,
      @NonNull MaterialButton retakeButton, @NonNull TextInputEditText workerEditText,
      @NonNull TextInputLayout workerLayout) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backdrop = backdrop;
    this.beratEditText = beratEditText;
    this.beratLayout = beratLayout;
    this.buttonDivider = buttonDivider;
    this.divider = divider;
    this.docketContainer = docketContainer;
    this.docketNumberEditText = docketNumberEditText;
    this.docketNumberLayout = docketNumberLayout;
    this.nextButton = nextButton;
    this.numberWorkerContainer = numberWorkerContainer;
    this.quarryEditText = quarryEditText;
    this.quarryLayout = quarryLayout;
    this.retakeButton = retakeButton;
    this.workerEditText = workerEditText;
    this.workerLayout = workerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent only supplies layout parameters; the view is added
    // afterwards, and only when attachToParent is true, which then requires a non-null parent to
    // avoid a NullPointerException from addView.
    View root = inflater.inflate(R.layout.bottom_sheet_captured_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCapturedImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.actionContainer;
      LinearLayoutCompat actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ZoomageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.beratEditText;
      TextInputEditText beratEditText = ViewBindings.findChildViewById(rootView, id);
      if (beratEditText == null) {
        break missingId;
      }

      id = R.id.beratLayout;
      TextInputLayout beratLayout = ViewBindings.findChildViewById(rootView, id);
      if (beratLayout == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.docketContainer;
      LinearLayoutCompat docketContainer = ViewBindings.findChildViewById(rootView, id);
      if (docketContainer == null) {
        break missingId;
      }

      id = R.id.docketNumberEditText;
      TextInputEditText docketNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (docketNumberEditText == null) {
        break missingId;
      }

      id = R.id.docketNumberLayout;
      TextInputLayout docketNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (docketNumberLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberWorkerContainer;
      // Unlike the LinearLayoutCompat containers, this one is a RelativeLayout. A change to its
      // class in the layout must be mirrored in this local, the field and the constructor.
      RelativeLayout numberWorkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberWorkerContainer == null) {
        break missingId;
      }

      id = R.id.quarryEditText;
      TextInputEditText quarryEditText = ViewBindings.findChildViewById(rootView, id);
      if (quarryEditText == null) {
        break missingId;
      }

      id = R.id.quarryLayout;
      TextInputLayout quarryLayout = ViewBindings.findChildViewById(rootView, id);
      if (quarryLayout == null) {
        break missingId;
      }

      id = R.id.retakeButton;
      MaterialButton retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.workerEditText;
      TextInputEditText workerEditText = ViewBindings.findChildViewById(rootView, id);
      if (workerEditText == null) {
        break missingId;
      }

      id = R.id.workerLayout;
      TextInputLayout workerLayout = ViewBindings.findChildViewById(rootView, id);
      if (workerLayout == null) {
        break missingId;
      }

      // Takes sixteen arguments in the constructor's order. The ConstraintLayout cast is the last
      // check, so a root of another type throws a ClassCastException even after all children
      // resolve.
      return new BottomSheetCapturedImageBinding((ConstraintLayout) rootView, actionContainer,
          backdrop, beratEditText, beratLayout, buttonDivider, divider, docketContainer,
          docketNumberEditText, docketNumberLayout, nextButton, numberWorkerContainer,
          quarryEditText, quarryLayout, retakeButton, workerEditText, workerLayout);
    }
    // Suppose actionContainer through docketNumberLayout are found but nextButton is absent: id
    // then equals R.id.nextButton here, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
