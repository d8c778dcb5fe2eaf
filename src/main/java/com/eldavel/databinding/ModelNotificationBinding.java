/*
 * Holds the views of a notification card: a divider, message and title text, and a read-status
 * image. The root card is exposed both through getRoot and as notificationContainer. bind resolves
 * the children in a fixed order: divider, message, the container cast, read status, then title.
 * The first null result sends control to a NullPointerException that names that id. All fields are
 * final and set once by the private constructor.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialCardView notificationContainer;

  @NonNull
  public final ImageView readStatusImageView;

  @NonNull
  public final TextView titleTextView;

  private ModelNotificationBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull TextView messageTextView, @NonNull MaterialCardView notificationContainer,
      @NonNull ImageView readStatusImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageTextView = messageTextView;
    this.notificationContainer = notificationContainer;
    this.readStatusImageView = readStatusImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so if both divider and titleTextView were absent, only the
    // divider's id would appear in the message and the title would never be searched for.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // notificationContainer is the root cast to a card, not a child lookup, and id is not
      // updated here; a wrong root type surfaces as a ClassCastException, not as a missing-view
      // error.
      MaterialCardView notificationContainer = (MaterialCardView) rootView;

      id = R.id.readStatusImageView;
      ImageView readStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (readStatusImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again for the private field, leaving rootView and notificationContainer
      // as the same object.
      return new ModelNotificationBinding((MaterialCardView) rootView, divider, messageTextView,
          notificationContainer, readStatusImageView, titleTextView);
    }
    // This is reached only through a break, after which id holds the id whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
