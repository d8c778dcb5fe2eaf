/*
 * Binds a program notification item: a ConstraintLayout root containing a nested ConstraintLayout,
 * a card, a RoundCornerProgressBar with a progress value text view, date and subtitle text, a
 * new-instruction label and a button. Unlike the instruction notification binding, the card here
 * is a child found by id, not the root. bind resolves all eight children in a fixed order and
 * returns only when each one is present.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelNotifProgramBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton buttonViewArahan;

  public final TextView dateTextView;

  public final TextView newInstructionView;

  /**
   * This is a descendant of the root found by R.id.notifContainer, so it is a different view from
   * rootView.
   */
  public final MaterialCardView notifContainer;

  public final RoundCornerProgressBar programProgressBar;

  public final TextView progressValueTextView;

  public final TextView subTitle;

  public final ConstraintLayout viewContainer;

  private ModelNotifProgramBinding(ConstraintLayout rootView,
      MaterialButton buttonViewArahan, TextView dateTextView,
      TextView newInstructionView, MaterialCardView notifContainer,
      RoundCornerProgressBar programProgressBar,
      TextView progressValueTextView, TextView subTitle,
      ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.buttonViewArahan = buttonViewArahan;
    this.dateTextView = dateTextView;
    this.newInstructionView = newInstructionView;
    this.notifContainer = notifContainer;
    this.programProgressBar = programProgressBar;
    this.progressValueTextView = progressValueTextView;
    this.subTitle = subTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only at the return, after all eight lookups. A wrong root
   * type therefore shows up only when every child exists.
   */
  public static ModelNotifProgramBinding bind(View view) {
    int id;
    missingId:
        {
          id = R.id.buttonViewArahan;
          MaterialButton buttonViewArahan = ViewBindings.findChildViewById(view, id);
          if (buttonViewArahan == null) {
            break missingId;
          }

          id = R.id.dateTextView;
          TextView dateTextView = ViewBindings.findChildViewById(view, id);
          if (dateTextView == null) {
            break missingId;
          }

          id = R.id.newInstructionView;
          TextView newInstructionView = ViewBindings.findChildViewById(view, id);
          if (newInstructionView == null) {
            break missingId;
          }

          id = R.id.notifContainer;
          MaterialCardView notifContainer = ViewBindings.findChildViewById(view, id);
          if (notifContainer == null) {
            break missingId;
          }

          // A view with this id that is not a RoundCornerProgressBar throws ClassCastException at
          // this assignment.
          id = R.id.programProgressBar;
          RoundCornerProgressBar programProgressBar = ViewBindings.findChildViewById(view, id);
          if (programProgressBar == null) {
            break missingId;
          }

          id = R.id.progressValueTextView;
          TextView progressValueTextView = ViewBindings.findChildViewById(view, id);
          if (progressValueTextView == null) {
            break missingId;
          }

          id = R.id.subTitle;
          TextView subTitle = ViewBindings.findChildViewById(view, id);
          if (subTitle == null) {
            break missingId;
          }

          // Because this view is looked up by id, viewContainer must be a descendant of the root
          // rather than the root itself.
          id = R.id.viewContainer;
          ConstraintLayout viewContainer = ViewBindings.findChildViewById(view, id);
          if (viewContainer == null) {
            break missingId;
          }

          return new ModelNotifProgramBinding((ConstraintLayout) view, buttonViewArahan, dateTextView,
              newInstructionView, notifContainer, programProgressBar, progressValueTextView,
              subTitle, viewContainer);
        }
    // Reports the first missing child in lookup order. For example, with the button and date
    // present but newInstructionView absent, the message names R.id.newInstructionView.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
