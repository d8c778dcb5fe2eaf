/*
 * Binds an agreement layout rooted at a LinearLayoutCompat to two MaterialButtons, a
 * MaterialCheckBox and a status TextView. bind looks up each one by id in order, throws naming the
 * first missing id, and only then casts the root and builds the instance. The binding sets no
 * listeners or view state; it only holds references for the caller.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.rutin.ypm.R;

public final class ModelDetailWarningAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * agreeButton and feedbackButton share a class, so only their ids tell them apart; swapping the
   * ids in the layout would swap what each field points to without any error.
   */
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final MaterialCheckBox agreeCheckbox;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final TextView statusTextView;

  private ModelDetailWarningAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton agreeButton, @NonNull MaterialCheckBox agreeCheckbox,
      @NonNull MaterialButton feedbackButton, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreeCheckbox = agreeCheckbox;
    this.feedbackButton = feedbackButton;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be the agreement layout's root; the four views are searched for below it.
   */
  @NonNull
  public static ModelDetailWarningAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.agreeButton;
      MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // The view must be a MaterialCheckBox: a plain checkbox with this id passes the null check
      // but fails the cast implied by this assignment.
      id = R.id.agreeCheckbox;
      MaterialCheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new ModelDetailWarningAgreementBinding((LinearLayoutCompat) rootView, agreeButton,
          agreeCheckbox, feedbackButton, statusTextView);
    }
    // id still holds whichever of the four ids was absent, and the first one in lookup order wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
