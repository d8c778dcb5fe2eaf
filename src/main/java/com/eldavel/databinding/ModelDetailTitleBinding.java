/*
 * Binds a title layout rooted at a ConstraintLayout to four text views and to the root itself,
 * which it stores under the name titleContainer. bind finds the text views by id in order and
 * throws, naming the first one absent. titleContainer needs no lookup because it is the root cast
 * to ConstraintLayout, so it and getRoot return the same object.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView historyTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Holds the same object as rootView; it is simply exposed as a public field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind passes the root twice, once as rootView and once as titleContainer.
   */
  private ModelDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull TextView historyTextView,
      @NonNull TextView subtitleTextView, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.historyTextView = historyTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.historyTextView;
      TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the root. This cast runs
      // before titleTextView is looked up, so a root of another type throws ClassCastException
      // even if titleTextView is also missing.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier one has succeeded.
      return new ModelDetailTitleBinding((ConstraintLayout) rootView, errorTextView, historyTextView,
          subtitleTextView, titleContainer, titleTextView);
    }
    // The titleContainer step does not touch id, so it still names whichever text view lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
